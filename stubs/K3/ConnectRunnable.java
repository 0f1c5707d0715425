// Stand-in for Play Core's connect task in the second connection manager (minified package).
package K3;

import android.os.IBinder;

import app.location.http.ServiceConnectionImpl;

public final class ConnectRunnable implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ConnectRunnable(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
