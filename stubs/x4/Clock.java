// Stand-in for Firebase Performance's clock (minified package; Firebase Performance is not served), one of
// the dependencies app.perf.inject.PerfComponentFactory hands on.
package x4;

public class Clock {
}
