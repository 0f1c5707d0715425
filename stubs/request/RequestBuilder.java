// Stand-in for the LZMA match length decoder (xz's LengthDecoder, merged into the app under this name):
// lengths 2 to 273 from a choice bit pair and low, mid and high bit trees, with the owner's range decoder.
package request;

import java.io.IOException;

import app.lzma.LzmaDecoder;

import rangecoder.RangeDecoder;

public final class RequestBuilder {
    private final LzmaDecoder owner;
    private final short[] choice = new short[2];
    private final short[][] low = new short[16][8];
    private final short[][] mid = new short[16][8];
    private final short[] high = new short[256];

    public RequestBuilder(LzmaDecoder owner) {
        this.owner = owner;
    }

    public void reset() {
        RangeDecoder.initProbs(choice);
        for (short[] probs : low) {
            RangeDecoder.initProbs(probs);
        }
        for (short[] probs : mid) {
            RangeDecoder.initProbs(probs);
        }
        RangeDecoder.initProbs(high);
    }

    public int decode(int posState) throws IOException {
        RangeDecoder rc = owner.rangeDecoder;
        if (rc.decodeBit(choice, 0) == 0) {
            return rc.decodeBitTree(low[posState]) + 2;
        }
        if (rc.decodeBit(choice, 1) == 0) {
            return rc.decodeBitTree(mid[posState]) + 2 + 8;
        }
        return rc.decodeBitTree(high) + 2 + 8 + 8;
    }
}
