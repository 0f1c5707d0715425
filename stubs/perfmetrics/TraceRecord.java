// Stand-in for Firebase Performance's trace metric message; firebase-perf is not served.
package perfmetrics;

public class TraceRecord {
}
