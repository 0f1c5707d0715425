// Stand-in for the HMS location kit's system-state watcher (merged into the app under this name), which
// app.location2.SystemStateReceiver tells of location-mode and connectivity changes: suppressNext swallows
// one connectivity broadcast; each change counts once.
package app.state;

public class SyncHolder {
    public static int changes;
    public boolean suppressNext;

    public static synchronized void notifyStateChanged() {
        changes++;
    }
}
