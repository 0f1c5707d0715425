/*
 * Read-only iterator over a long progression: hasNext reports whether a value remains, and next
 * returns the current value boxed, then steps toward last.
 */
package app.ranges;

import P9.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, a_2 {
    public final long step;
    public final long last;

    public boolean more;
    public long current;

    public LongProgressionIterator(long first, long last, long step) {

        this.step = step;
        this.last = last;
        boolean inRange;
        if (step > 0L) {
            inRange = first <= last;
        } else {
            inRange = first >= last;
        }

        this.more = inRange;
        // An empty progression, such as first 4, last 2 with step 1, starts with more false and
        // current at last.
        this.current = !this.more ? last : first;
    }

    public boolean hasNext() {
        return this.more;
    }

    public Object next() {
        long value = this.current;
        // The last value is returned exactly once: the first hit clears more, and the next call
        // throws NoSuchElementException.
        if (value == this.last) {
            if (this.more == true) {
                this.more = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.current += this.step;
        }

        return value;
    }

    /**
     * Always throws, since the iterator only reads values.
     */
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
