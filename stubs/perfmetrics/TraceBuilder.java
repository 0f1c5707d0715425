// Stand-in for the builder of Firebase Performance's trace metric; firebase-perf is not served.
package perfmetrics;

public interface TraceBuilder {
    Object build();
}
