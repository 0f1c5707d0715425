// Stand-in for Okio's Buffer under the minified name app.stream.SinkStream writes to (F = writeByte,
// A = write): it writes into a served okio.Buffer.
package wa;

import okio.Buffer;

public final class e {
    public final Buffer buffer = new Buffer();

    public void F(int b) {
        buffer.writeByte(b);
    }

    public void A(byte[] source, int offset, int byteCount) {
        buffer.write(source, offset, byteCount);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
