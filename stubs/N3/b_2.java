// Stand-in for a minified supplier interface (get), which app.functional.MemoizingSupplier implements and
// wraps.
package N3;

public interface b_2 {
    Object get();
}
