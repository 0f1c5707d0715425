// Stand-in for datatransport's WorkInitializer, whose event store and work scheduler the served library
// keeps private.
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class ContextInitializer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public ContextInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
