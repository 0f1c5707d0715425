// Stand-in for HMS Riemann's VDR location algorithm wrapper (HMS is not served): the shared instance (a),
// the lock it is made under (b), and what it was made with.
package com.huawei.riemann.gnsslocation.core;

import android.content.Context;

public class VdrLocationAlgoWrapper {
    public static volatile VdrLocationAlgoWrapper a;
    public static final Object b = new Object();

    public final Context context;
    public final String config;

    public VdrLocationAlgoWrapper(Context context, String config) {
        this.context = context;
        this.config = config;
    }
}
