/*
 * Reads lines of bytes from a file stream through an 8192-byte buffer and decodes them as UTF-8.
 * readLine scans the buffered bytes for '\n'; a line longer than what remains in the buffer is
 * gathered in a LineBuffer across further reads. Both readLine and close lock on the stream, so a
 * close cannot run in the middle of a read, and after close every readLine call throws
 * IOException.
 */
package diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable
{
    public final Charset charset;
    public byte[] buf;
    public int end;
    public final InputStream stream;
    public int pos;

    public LineReader(final FileInputStream stream, final Charset charset) {
        // A null charset throws NullPointerException; any charset other than CharsetHolder.UTF_8
        // is rejected.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(CharsetHolder.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    /**
     * Returns the next line without its terminator, e.g. buffered bytes "ab\r\ncd" give "ab" and
     * leave pos at 4; if the stream ends before a '\n', EOFException is thrown and the partial
     * line is lost.
     */
    public final String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                final byte[] buf = this.buf;
                final int read = this.stream.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            // A line ends at '\n'; a '\r' right before it is not part of the line
            for (int i = this.pos; i != this.end; ++i) {
                if (this.buf[i] == 10) {
                    int pos;
                    if (i != this.pos && this.buf[i - 1] == 13) {
                        pos = i - 1;
                    } else {
                        pos = i;
                    }
                    final String s = new String(this.buf, this.pos, pos - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return s;
                }
            }
            final LineBuffer lineBuffer = new LineBuffer(this, this.end - this.pos + 80);
            while (true) {
                final byte[] buf2 = this.buf;
                final int pos2 = this.pos;
                lineBuffer.write(buf2, pos2, this.end - pos2);
                // Marks the buffer as used up before reading, so if the read throws, the next call
                // refills rather than copying these bytes again.
                this.end = -1;
                final byte[] buf3 = this.buf;
                final int n = buf3.length;
                final InputStream stream = this.stream;
                final int read2 = stream.read(buf3, 0, n);
                if (read2 == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read2;
                for (int j = 0; j != this.end; ++j) {
                    if (this.buf[j] == 10) {
                        // A '\r' split from its '\n' by a refill is copied here and dropped later
                        // by LineBuffer.toString.
                        if (j != this.pos) {
                            lineBuffer.write(this.buf, this.pos, j - this.pos);
                        }
                        this.pos = j + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
}
