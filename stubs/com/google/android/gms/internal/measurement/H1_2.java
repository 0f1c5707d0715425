// Stand-in for a minified class that the minifier merged several library pieces into (a context
// holder b; WorkManager's processor stop call C(token, reason)).
package com.google.android.gms.internal.measurement;

public class H1_2 {
    public Object b;

    public void C(Object token, int reason) {
    }
}
