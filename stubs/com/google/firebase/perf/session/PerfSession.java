// Stand-in for Firebase Performance's PerfSession (minified members: a the session id, b the
// build-and-sort into session records, null when there are none); firebase-perf is not served.
package com.google.firebase.perf.session;

import java.util.List;

public class PerfSession {
    public final String a;

    public PerfSession(String sessionId) {
        this.a = sessionId;
    }

    public static Object[] b(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        Object[] records = new Object[sessions.size()];
        for (int i = 0; i < records.length; i++) {
            records[i] = sessions.get(i).a;
        }
        return records;
    }
}
