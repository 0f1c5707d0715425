// Stand-in for the Gservices contract (unserved measurement internals): a is the Gservices content URI.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class y1 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private y1() {}
}
