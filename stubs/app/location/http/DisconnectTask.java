// Stand-in for Play Core's disconnect task (merged into the app under this name), posted on the host's
// handler when the service goes away.
package app.location.http;

public final class DisconnectTask implements Runnable {
    public final int kind;
    public final ServiceConnectionImpl connection;

    public DisconnectTask(int kind, ServiceConnectionImpl connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
    }
}
