// Stand-in for datatransport's SQLiteEventStore.Function, which the served library keeps package-private.
package transport;

public interface StoreFunction<T, U> {
    U apply(T input);
}
