// Stand-in for Play services' task implementation (package-private zzw in the served library).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl {
    public final List<Object> listeners = new ArrayList<>();

    public void addListener(Executor executor, Object listener) {
        listeners.add(listener);
    }
}
