/*
 * Walks from start toward end by step, yielding each value through a(), while hasNext reports
 * whether a value is left.
 */
package app.ranges;

import C9.t_2;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends t_2 {
    public final int step;
    public final int end;

    public boolean more;
    public int current;

    public IntRangeIterator(int start, int end, int step) {

        this.step = step;
        this.end = end;

        boolean inRange;
        if (step > 0) {
            inRange = start <= end;
        } else {
            inRange = start >= end;
        }

        this.more = inRange;
        // For an empty run, such as start 5, end 1, step 1, more is false and current is parked on
        // end.
        this.current = !inRange ? end : start;
    }

    @Override
    public final int a() {
        int value = this.current;
        // Reaching end returns it once and clears more; a further call finds more false and
        // throws. With 1, 3, 1 the values are 1, 2, 3.
        if (value == this.end) {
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

    public final boolean hasNext() {
        return this.more;
    }

}
