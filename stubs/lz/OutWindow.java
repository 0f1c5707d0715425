// Stand-in for the LZMA output window (xz's LZDecoder, merged into the app under this name): the circular
// dictionary the decoder writes into up to limit, and the part of a match cut short by that limit.
package lz;

public final class OutWindow {
    public final byte[] buffer;
    public final int bufferSize;
    public int pos;
    public int limit;
    public int filledSize;
    public int pendingLen;
    public int pendingDist;

    public OutWindow(int dictSize) {
        this.buffer = new byte[dictSize];
        this.bufferSize = dictSize;
    }

    /** Copies len bytes from dist + 1 back, stopping at limit and keeping the rest pending. */
    public void copyMatch(int dist, int len) {
        int left = Math.min(limit - pos, len);
        pendingLen = len - left;
        pendingDist = dist;
        int back = pos - dist - 1;
        if (dist >= pos) {
            back += bufferSize;
        }
        while (left-- > 0) {
            buffer[pos++] = buffer[back++];
            if (back == bufferSize) {
                back = 0;
            }
        }
        if (filledSize < pos) {
            filledSize = pos;
        }
    }
}
