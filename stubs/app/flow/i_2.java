// Stand-in for kotlinx.coroutines' SharedFlow helpers (minified name): a = the no-value marker, b = set a
// buffer slot by its index (masked to the buffer's size).
package app.flow;

public final class i_2 {
    public static final Object a = new Object();

    private i_2() {
    }

    public static void b(Object[] buffer, long index, Object item) {
        buffer[(int) index & (buffer.length - 1)] = item;
    }
}
