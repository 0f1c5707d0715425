// Stand-in for Play Core's disconnect task in the second connection manager (minified package).
package K3;

import app.location.http.ServiceConnectionImpl;

public final class DisconnectRunnable implements Runnable {
    public final int kind;
    public final ServiceConnectionImpl connection;

    public DisconnectRunnable(int kind, ServiceConnectionImpl connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
    }
}
