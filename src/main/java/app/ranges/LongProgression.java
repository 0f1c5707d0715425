/*
 * Base for long progressions with a fixed step of 1; it stores start and end and hands out a
 * LongProgressionIterator over them.
 */
package app.ranges;

import P9.a_2;

import java.util.Iterator;

public abstract class LongProgression implements Iterable, a_2 {
    public final long start;
    public final long endInclusive;
    public final long step;

    public LongProgression(long start, long endInclusive) {


        this.start = start;
        // The end is pulled back by the remainder of (end - start) modulo the step, with each
        // operand normalised to be non-negative. With a step of 1 every remainder is 0, so (3, 7)
        // stays 3..7.
        if (start < endInclusive) {
            long endMod = endInclusive % 1L;
            if (endMod < 0L) {
                endMod += 1L;
            }

            long startMod = start % 1L;
            if (startMod < 0L) {
                startMod += 1L;
            }

            long mod = (endMod - startMod) % 1L;
            if (mod < 0L) {
                mod += 1L;
            }

            endInclusive -= mod;
        }

        this.endInclusive = endInclusive;
        this.step = 1L;
    }

    public final Iterator iterator() {

        long stepValue = this.step;
        long startVar = this.start;
        long endVar = this.endInclusive;
        return (Iterator) (new LongProgressionIterator(startVar, endVar, stepValue));
    }
}
