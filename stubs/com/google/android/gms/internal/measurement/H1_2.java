// Stand-in for a minified class that the minifier merged several library pieces into, one class for all
// its callers: a holder of an object b (a Context for the Crashlytics and Gservices readers, the skeleton
// properties, the view-model extras factory), a second object c with a mode and a flag (the merged
// callbacks that take (owner, context, kind, flag)), and WorkManager's processor stop call C(token, reason).
package com.google.android.gms.internal.measurement;

public class H1_2 {
    public Object b;
    public Object c;
    public int kind;
    public boolean flag;

    public H1_2() {
    }

    public H1_2(Object b) {
        this.b = b;
    }

    public H1_2(Object b, Object c, int kind, boolean flag) {
        this.b = b;
        this.c = c;
        this.kind = kind;
        this.flag = flag;
    }

    public void C(Object token, int reason) {
    }
}
