// Stand-in for Firebase Performance's session id provider (minified package; Firebase Performance is not
// served), one of the dependencies app.perf.inject.PerfComponentFactory hands on.
package H4;

public class SessionIdentifier {
}
