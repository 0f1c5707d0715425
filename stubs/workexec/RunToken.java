// Stand-in for WorkManager's StartStopToken; androidx.work is not served.
package workexec;

public class RunToken {
    /** The work the token was issued for; null for a token made without one. */
    public final WorkGenerationalId id;

    public RunToken() {
        this(null);
    }

    public RunToken(WorkGenerationalId id) {
        this.id = id;
    }
}
