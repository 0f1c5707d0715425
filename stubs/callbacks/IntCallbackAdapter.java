// Stand-in for Play services' success-listener completion wrapper (internal in the served library).
package callbacks;

public class IntCallbackAdapter {
    public final int kind;
    public final Object listener;

    public IntCallbackAdapter(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
