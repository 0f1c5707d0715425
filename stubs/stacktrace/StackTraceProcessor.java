// Stand-in for Crashlytics' stack trace trim strategy (not served), which app.lzma.CrashReportFilter
// implements.
package stacktrace;

public interface StackTraceProcessor {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
