// Stand-in for a crash report event (merged into the app under this name) that app.lzma.CrashReportFilter
// copies: its id, kind, depth, start and end times, breadcrumbs and exceptions.
package transform;

import java.util.List;

public final class Event {
    public final String id;
    public final int kind;
    public final int depth;
    public final long startTime;
    public final long endTime;
    public final List breadcrumbs;
    public final List exceptions;

    private Event(String id, int kind, int depth, long startTime, long endTime, List breadcrumbs, List exceptions) {
        this.id = id;
        this.kind = kind;
        this.depth = depth;
        this.startTime = startTime;
        this.endTime = endTime;
        this.breadcrumbs = breadcrumbs;
        this.exceptions = exceptions;
    }

    public static Event create(String id, int kind, int depth, long startTime, long endTime, List breadcrumbs, List exceptions) {
        return new Event(id, kind, depth, startTime, endTime, breadcrumbs, exceptions);
    }
}
