// The HMS location kit's logger under the name logging.AppLogger, which some of its merged classes use:
// the same logger as applog.AppLogger (HMS is not served).
package logging;

public final class AppLogger extends applog.AppLogger {
}
