// Stand-in for Play Core's second service connection manager (minified package): the handler its
// connection work runs on and the logger it reports with. ServiceConnectionImpl (kind 1) posts to it.
package K3;

import android.os.Handler;
import android.os.Looper;

public class ServiceHost {
    public final app.location.http.ServiceHost.Logger logger = new app.location.http.ServiceHost.Logger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
