/*
 * Long range start..endInclusive with step 1; its equality and hash treat every empty range, where
 * start is above end, as the same value.
 */
package app.ranges;

public final class LongRange extends LongProgression {
    public boolean equals(Object object) {
        if (!(object instanceof LongRange)) {
            return false;
        } else if (this.start > this.endInclusive && ((LongRange) object).start > ((LongRange) object).endInclusive) {
            return true;
        } else {
            LongRange other = (LongRange) object;
            return this.start == other.start && this.endInclusive == other.endInclusive;
        }
    }

    public int hashCode() {
        // Each end is folded to an int by xoring its high and low 32 bits, then combined as 31 *
        // start + end; every empty range hashes to -1 to match equals.
        return this.start > this.endInclusive ? -1 : (int) (31 * (this.start ^ this.start >>> 32) + (this.endInclusive ^ this.endInclusive >>> 32));
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    static {
        new LongRange(1L, 0L);
    }
}
