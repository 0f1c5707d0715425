/*
 * Collects the bytes of a line that runs past one buffer fill of the owning LineReader, and
 * decodes them with that reader's charset.
 */
package diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader owner;

    public LineBuffer(final LineReader owner, final int size) {
        super(size);
        this.owner = owner;
    }

    @Override
    public final String toString() {
        int count = this.count;
        // Drop a trailing carriage return
        if (count > 0) {
            final byte[] buf = this.buf;
            if (buf[count - 1] == 13) {
                --count;
            }
        }
        try {
            // Decoding uses the local count, not this.count, so a dropped carriage return is left
            // out without changing the buffer.
            return new String(this.buf, 0, count, this.owner.charset.name());
        }
        catch (UnsupportedEncodingException ex) {
            throw new AssertionError((Object)ex);
        }
    }
}
