// Stand-in for FirebaseApp as the Performance component gets it (minified package; Firebase Performance is
// not served), one of the dependencies app.perf.inject.PerfComponentFactory hands on.
package Q3;

public class AppCore {
}
