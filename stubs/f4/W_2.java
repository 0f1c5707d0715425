// Stand-in for Crashlytics' report model of one app process (unserved internals): name, pid, importance, and
// whether it is the app's default process.
package f4;

public final class W_2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public W_2(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
