/*
 * Declares a buffered byte source on top of RawSource and ReadableByteChannel, with typed reads of
 * bytes, numbers, strings and lines, plus select against Options.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;
import okio.Buffer;

public interface BufferSource extends RawSource, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    InputStream inputStream();

    int select(Options options);

    /**
     * The fixed-size reads, require and skip declare EOFException, the checked signal for running
     * out of input.
     */
    byte readByte() throws EOFException;

    byte[] readByteArray();

    ByteString readByteString(long byteCount) throws EOFException;

    long readAll(Buffer sink);

    long readLong() throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    void require(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;
}
