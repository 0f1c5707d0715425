// Stand-in for Firebase Performance's trace metric message and its builder; firebase-perf is not served.
package perfmetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new HashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List<Object> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> mutableAttributes(TraceRecord record) {
        return record.attributes;
    }

    public static void addAllSessions(TraceRecord record, List<?> sessions) {
        record.sessions.addAll(sessions);
    }

    public static class Builder implements TraceBuilder {
        public TraceRecord instance = new TraceRecord();

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setStartTime(long startTime) {
            instance.startTime = startTime;
            return this;
        }

        public Builder setDuration(long duration) {
            instance.duration = duration;
            return this;
        }

        public Builder putCounter(long count, String name) {
            instance.counters.put(name, count);
            return this;
        }

        public Builder addSubtrace(TraceRecord subtrace) {
            instance.subtraces.add(subtrace);
            return this;
        }

        /** A protobuf builder copies its message here before a change; this one writes into its own message. */
        public void copyOnWrite() {
        }

        @Override
        public Object build() {
            // Returns the builder's own record, so setter calls made after build still change the
            // built record in this stub; a protobuf builder copies its message on write once
            // built, leaving the built message unchanged.
            return instance;
        }
    }
}
