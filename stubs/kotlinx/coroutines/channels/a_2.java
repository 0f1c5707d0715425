// Stand-in for kotlinx.coroutines' BufferedChannel as the minifier repackaged it: a channel with a buffer of
// the given capacity (c = its default-capacity marker). No coroutine machinery runs here.
package kotlinx.coroutines.channels;

public class a_2<E> {
    public static final Object c = new Object();

    public final int capacity;
    public final Object onUndeliveredElement;

    public a_2(int capacity, Object onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
