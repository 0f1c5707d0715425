/*
 * Makes sure that one VdrLocationAlgoWrapper exists, publishes it through the static sharedWrapper
 * field, and takes the LocationEngine singleton. Only the first construction's context and arg are
 * used to build the wrapper.
 */
package app.solrira;

import app.engine.LocationEngine;

import android.content.Context;

import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class SolriRaHolder {
    public final LocationEngine engine;
    public static com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper sharedWrapper;

    public volatile boolean ready = false;

    public int retryCount = 0;
    public int attempts = 0;

    public SolriRaHolder(Context context, String arg) {
        // The outer check skips locking once a wrapper exists. The inner check, done under the
        // lock, stops two threads that both saw none from each creating one.
        if (VdrLocationAlgoWrapper.a == null) {
            // Double-checked locking around the shared wrapper instance
            synchronized (VdrLocationAlgoWrapper.b) {
                if (VdrLocationAlgoWrapper.a == null) {
                    VdrLocationAlgoWrapper.a = new VdrLocationAlgoWrapper(
                        context, 
                        arg
                    );
                }
            }
        }

        sharedWrapper = VdrLocationAlgoWrapper.a;

        this.engine = LocationEngine.getInstance();
    }
}
