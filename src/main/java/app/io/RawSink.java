/*
 * Base byte sink contract: write a byte count from a Buffer, flush, close, and expose a Timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface RawSink extends Closeable, Flushable {
    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
