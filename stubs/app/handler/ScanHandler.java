// Stand-in for the HMS location kit's scan handler (merged into the app under this name): the Handler the
// scan timer queues its scan message on.
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class ScanHandler extends Handler {
    public ScanHandler(Looper looper) {
        super(looper);
    }
}
