// Stand-in for the LZMA range decoder (xz's RangeDecoder, merged into the app under this name): decodes bits
// with adaptive 11-bit probabilities from a compressed stream (range and code are its state).
package rangecoder;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RangeDecoder {
    private static final int TOP_MASK = 0xFF000000;
    private static final int BIT_MODEL_TOTAL_BITS = 11;
    private static final int BIT_MODEL_TOTAL = 1 << BIT_MODEL_TOTAL_BITS;
    private static final int MOVE_BITS = 5;

    private final DataInputStream in;
    public int range;
    public int code;

    /** Reads the stream's five header bytes: a zero, then the first 32 bits of code. */
    public RangeDecoder(InputStream in) throws IOException {
        this.in = new DataInputStream(in);
        if (this.in.readUnsignedByte() != 0x00) {
            throw new IOException("Corrupted LZMA stream");
        }
        this.code = this.in.readInt();
        this.range = 0xFFFFFFFF;
    }

    /** Every probability starts at one half. */
    public static void initProbs(short[] probs) {
        java.util.Arrays.fill(probs, (short) (BIT_MODEL_TOTAL / 2));
    }

    public void normalize() throws IOException {
        if ((range & TOP_MASK) == 0) {
            code = (code << 8) | in.readUnsignedByte();
            range <<= 8;
        }
    }

    public int decodeBit(short[] probs, int index) throws IOException {
        normalize();
        int prob = probs[index];
        int bound = (range >>> BIT_MODEL_TOTAL_BITS) * prob;
        if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
            range = bound;
            probs[index] = (short) (prob + ((BIT_MODEL_TOTAL - prob) >>> MOVE_BITS));
            return 0;
        }
        range -= bound;
        code -= bound;
        probs[index] = (short) (prob - (prob >>> MOVE_BITS));
        return 1;
    }

    public int decodeBitTree(short[] probs) throws IOException {
        int symbol = 1;
        do {
            symbol = (symbol << 1) | decodeBit(probs, symbol);
        } while (symbol < probs.length);
        return symbol - probs.length;
    }
}
