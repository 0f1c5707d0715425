// Stand-in for the event transform contract (merged into the app under this name) that
// app.lzma.CrashReportFilter implements.
package transform;

public interface EventTransformer {
    Event transform(Event event);
}
