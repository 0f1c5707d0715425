/*
 * Closed integer range start..endInclusive whose emptiness, membership, equality and hash depend
 * only on its two ends; all empty ranges count as one value.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    /**
     * Start is above end, so this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    /**
     * Checks only the two ends; the step passed to the constructor plays no part.
     */
    public final boolean contains(int value) {
        return super.start <= value && value <= super.endInclusive;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IntRange)) {
            return false;
        } else if (this.isEmpty() && ((IntRange) object).isEmpty()) {
            return true;
        } else {
            IntRange other = (IntRange) object;
            return super.start == other.start && super.endInclusive == other.endInclusive;
        }
    }

    public int hashCode() {
        return this.isEmpty() ? -1 : (super.start * 31 + super.endInclusive);
    }

    public boolean isEmpty() {
        return super.start > super.endInclusive;
    }

    public String toString() {
        return super.start + ".." + super.endInclusive;
    }

}
