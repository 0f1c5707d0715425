// Stand-in for Crashlytics' current-time provider as the minifier repackaged it into this package.
package com.bumptech.glide;

public class a_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
