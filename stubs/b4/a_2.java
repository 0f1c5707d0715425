// Stand-in for Firebase Crashlytics' analytics event logger under its minified name (Crashlytics is
// not served): k(bundle) logs one Crashlytics event to Firebase Analytics.
package b4;

import android.os.Bundle;

public interface a_2 {
    void k(Bundle bundle);
}
