// Stand-in for the desugared library's DesugarArrays (the j$ package that Android's core library
// desugaring rewrites Arrays.stream to); it hands on to java.util.Arrays.
package j$.util;

import java.util.Arrays;
import java.util.stream.Stream;

public final class DesugarArrays {
    private DesugarArrays() {
    }

    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }
}
