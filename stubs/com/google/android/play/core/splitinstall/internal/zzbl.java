// Stand-in for Play Core's minified split-install exception, thrown by app.compat2.CompatHelper.
package com.google.android.play.core.splitinstall.internal;

public class zzbl extends RuntimeException {
    public zzbl(String message, Throwable cause) {
        super(message, cause);
    }
}
