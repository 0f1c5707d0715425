// Stand-in for the main-thread holder (merged into the app under this name) that
// app.viewmodel.MainThreadCallbackSet checks its caller against.
package app.util;

public final class Threads {
    public static volatile Thread mainThread;

    private Threads() {
    }
}
