// Stand-in for Firebase Crashlytics' CrashlyticsController (no Crashlytics artifact is served), with the
// one member its merged success continuation in shared.SharedState uses: the background worker e_2.
package com.google.firebase.crashlytics.internal.common;

public class a_2 {
    public final CrashlyticsBackgroundWorker e_2;

    public a_2(CrashlyticsBackgroundWorker worker) {
        this.e_2 = worker;
    }
}
