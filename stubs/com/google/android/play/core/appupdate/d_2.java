// Stand-in for the HMS kits' data-folder helper as the minifier repackaged it into this package (x = the
// application's data folder path, "" before a context is held).
package com.google.android.play.core.appupdate;

import android.content.Context;

import app.drawable.ContextHolder;

public final class d_2 {
    private d_2() {
    }

    public static String x() {
        Context context = ContextHolder.applicationContext;
        return context == null ? "" : context.getFilesDir().getPath();
    }
}
