// Stand-in for Kotlin's EmptyCoroutineContext as the minified coroutine classes see it (a = the instance):
// the context with no elements, on the F9.g_2 stand-in.
package F9;

public final class EmptyCoroutineContext implements g_2 {
    public static final EmptyCoroutineContext a = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public g_2 i(g_2 context) {
        return context;
    }

    @Override
    public Object k(Object initial, O9.p_2 operation) {
        return initial;
    }

    @Override
    public g_2 l(f_2 key) {
        return this;
    }

    @Override
    public e q(f_2 key) {
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
