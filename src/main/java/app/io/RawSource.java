/*
 * Base byte source contract: read into a Buffer given a byte count, and expose a Timeout.
 */
package app.io;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface RawSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
