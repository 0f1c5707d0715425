// Stand-in for the desugared-library copy of java.util.concurrent.ConcurrentHashMap (the j$ package that
// Android's core library desugaring rewrites to).
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
    }

    public ConcurrentHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
