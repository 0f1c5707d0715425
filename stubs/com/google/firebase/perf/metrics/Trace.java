// Stand-in for Firebase Performance's Trace (minified members: d the name, k/l the start and end
// timers, e_2 the counters by name, h the subtraces, g the sessions); firebase-perf is not served.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    public String d;
    public Timer k;
    public Timer l;
    public final Map<String, Counter> e_2 = Collections.synchronizedMap(new HashMap<>());
    public final List<Trace> h = new ArrayList<>();
    public final List<PerfSession> g = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new HashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
