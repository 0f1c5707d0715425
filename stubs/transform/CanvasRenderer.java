// Stand-in for the debug switch app.lzma.CrashReportFilter reads (merged into the app under this name).
package transform;

public final class CanvasRenderer {
    public static int DEBUG = 0;

    private CanvasRenderer() {
    }
}
