// Stand-in for the Bones skeleton-loading library's binding adapters (com.ralmefen.boneslibrary, not
// served): skeleton colour, corner radius and on/off. No skeleton is drawn; the view shows as it is.
package com.ralmefen.boneslibrary.bindings;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static void c(View view, int color) {
    }

    public static void d(View view, float cornerRadius) {
    }

    public static void e(View view, Boolean enabled) {
    }
}
