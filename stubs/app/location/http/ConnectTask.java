// Stand-in for Play Core's connect task (merged into the app under this name): the service binder
// handed over on the host's handler.
package app.location.http;

import android.os.IBinder;

public final class ConnectTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ConnectTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
