// Stand-in for Firebase Performance's transport and console loggers (minified package; Firebase
// Performance is not served), one of the dependencies app.perf.inject.PerfComponentFactory hands on.
package w4;

public class Logger {
}
