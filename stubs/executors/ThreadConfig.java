// Stand-in for Firebase concurrent's thread factory settings (priority and StrictMode policy).
package executors;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
