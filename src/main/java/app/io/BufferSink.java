/*
 * Declares a buffered byte sink on top of RawSink and WritableByteChannel, whose write methods
 * return the sink itself so calls can be chained.
 */
package app.io;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;
import okio.Buffer;

public interface BufferSink extends RawSink, WritableByteChannel {
    Buffer buffer();

    @Override // app.io.RawSink
    void flush() throws IOException;

    BufferSink write(ByteString byteString);

    long writeAll(RawSource rawSource);

    BufferSink writeByte(int i);

    BufferSink writeDecimalLong(long j);

    BufferSink writeHexadecimalLong(long j);

    BufferSink writeInt(int i);

    BufferSink writeShort(int i);

    BufferSink writeUtf8(String str);

    /**
     * Takes offset and count before the array, unlike the array-first order of write(byte[]).
     */
    BufferSink write(int offset, int byteCount, byte[] source);

    BufferSink write(byte[] source);
}
