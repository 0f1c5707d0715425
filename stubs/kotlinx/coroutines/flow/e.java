// Stand-in for kotlinx.coroutines' distinctUntilChanged defaults as the minifier repackaged them (a = the
// key selector, b = the equivalence), which app.flow.FlowTransformer keeps.
package kotlinx.coroutines.flow;

import java.util.Objects;

public final class e {
    public static final O9.l_2 a = key -> key;
    public static final O9.p_2 b = (old, value) -> Objects.equals(old, value);

    private e() {
    }
}
