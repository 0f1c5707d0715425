// Stand-in for Play services measurement's runtime and its log (internal in the served library).
package measure;

public interface MeasurementRuntime {
    Log getLog();

    /** Stands in for the measurement log with its level loggers. */
    class Log {
        public Logger debug = new Logger();
        public Logger error = new Logger();
        public Logger serviceError = new Logger();
        public Logger unmonitoredError = new Logger();
        public Logger warning = new Logger();
        public Logger serviceWarning = new Logger();
        public Logger unmonitoredWarning = new Logger();
        public Logger verbose = new Logger();
        public Logger info = new Logger();
    }

    /** Stands in for one level's logger. */
    class Logger {
        public void log(Object... args) {
        }
    }
}
