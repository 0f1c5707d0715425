// The HMS location kit's logger under the name j6.AppLogger, which some of its merged classes use:
// the same logger as applog.AppLogger (HMS is not served).
package j6;

public final class AppLogger extends applog.AppLogger {
}
