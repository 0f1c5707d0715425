// Stand-in for a minified class of unserved internals that the code uses in two ways: as the measurement SDK's
// rule-evaluation scope (SharedState: only its type), and as Crashlytics' process-details builder (CrashlyticsHelper:
// a = process name, b = default process, c = pid, d = importance, g() = build).
package D4;

import f4.W_2;

public class A_2 {
    public String a;
    public boolean b;
    public int c;
    public int d;

    public W_2 g() {
        return new W_2(a, c, d, b);
    }
}
