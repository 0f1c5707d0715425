// Stand-in for the desugared library's Collection$-EL (the j$ package that Android's core library
// desugaring rewrites Collection.stream() to); it hands on to java.util.Collection.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }
}
