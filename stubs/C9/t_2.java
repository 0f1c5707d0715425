// Stand-in for the Kotlin standard library's IntIterator (minified name; a() = nextInt), which
// app.ranges.IntRangeIterator extends.
package C9;

import java.util.Iterator;

public abstract class t_2 implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
