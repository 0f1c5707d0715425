// Stand-in for Firebase Crashlytics' unsent-report task (no Crashlytics artifact is served): the callable
// that the report continuation (owner, kind 4) submits with the user's send decision; with no reports
// kept here it has nothing to send or delete.
package M3;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<Void> {
    public final Object owner;
    public final int kind;
    public final Boolean send;

    public g_2(Object owner, int kind, Boolean send) {
        this.owner = owner;
        this.kind = kind;
        this.send = send;
    }

    @Override
    public Void call() {
        return null;
    }
}
