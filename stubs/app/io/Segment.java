// Stand-in for Okio's Segment (internal in the served okio, with another constructor), which
// app.io.SegmentPool pools: a slice of a byte array in a circular list.
package app.io;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this(new byte[8192], 0, 0, false);
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }
}
