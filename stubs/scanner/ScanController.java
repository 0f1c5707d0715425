// Stand-in for zxing-android-embedded's CaptureManager members that are private in the served library
// (return-image flag, activity, close).
package scanner;

import android.app.Activity;

public class ScanController {
    public boolean returnImage;
    public Activity activity;

    public void close() {
        activity.finish();
    }
}
