// Stand-in for WorkManager's constraint listener; androidx.work is not served.
package listeners;

public interface StateListener {
    void onStateChanged(Object state);
}
