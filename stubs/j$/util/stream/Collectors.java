// Stand-in for the desugared library's Collectors (the j$ package that Android's core library
// desugaring rewrites java.util.stream to); it hands on to java.util.stream.Collectors.
package j$.util.stream;

import java.util.List;
import java.util.stream.Collector;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return java.util.stream.Collectors.toList();
    }
}
