// Stand-in for WorkManager's ConstraintTracker (its current state); androidx.work is not served.
package trackers;

public class StateTracker {
    public Object currentState;
}
