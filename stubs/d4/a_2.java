// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (no Crashlytics artifact is served):
// the session id b and the report file c.
package d4;

import java.io.File;

public class a_2 {
    public final String b;
    public final File c;

    public a_2(String b, File c) {
        this.b = b;
        this.c = c;
    }
}
