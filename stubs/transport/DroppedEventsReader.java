// Stand-in for datatransport's private SQLiteEventStore.loadClientMetrics cursor step: reads the
// log_event_dropped rows (log_source, reason, events_dropped_count) into the map and builds the metrics.
package transport;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DroppedEventsReader implements StoreFunction<Cursor, ClientMetrics> {
    public final LocalEventStore store;
    public final Map<Object, Object> map;
    public final ClientMetrics.Builder builder;

    public DroppedEventsReader(LocalEventStore store, Map<Object, Object> map, ClientMetrics.Builder builder) {
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ClientMetrics apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
            for (LogEventDropped.Reason r : LogEventDropped.Reason.values()) {
                if (r.getNumber() == cursor.getInt(1)) reason = r;
            }
            LogEventDropped dropped = LogEventDropped.newBuilder()
                    .setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build();
            List<LogEventDropped> list = (List<LogEventDropped>) map.get(logSource);
            if (list == null) {
                list = new ArrayList<>();
                map.put(logSource, list);
            }
            list.add(dropped);
        }
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            builder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource((String) entry.getKey())
                    .setLogEventDroppedList((List<LogEventDropped>) entry.getValue()).build());
        }
        // Only the per-source lists get added here, whereas the library's version of this step
        // also sets the time window, the global metrics and the app namespace on the builder
        // before building.
        return builder.build();
    }
}
