// Stand-in for Firebase Performance's AppStartTrace (minified members w and b); firebase-perf is not
// served.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.ApplicationProcessState;
import perfmetrics.TraceRecord;

public class AppStartTrace {
    public static Object w;
    public TraceLog b;

    /** Stands in for the transport manager that logs a finished trace. */
    public interface TraceLog {
        void c(TraceRecord record, ApplicationProcessState state);
    }
}
