// Stand-in for the LZMA literal decoder (xz's LiteralDecoder, merged into the app under this name): one
// sub-coder of 0x300 probabilities for each of the 2^(lc + lp) contexts, chosen by the previous byte's high
// lc bits and the position's low lp bits.
package app.ui.listeners;

import app.databinding.util.TaggedHolder;

public final class LzmaLiteralDecoder {
    public final Object owner;
    public final int lc;
    public final int lpMask;
    public final Object coders;

    public LzmaLiteralDecoder(Object owner, int lc, int lp) {
        this.owner = owner;
        this.lc = lc;
        this.lpMask = (1 << lp) - 1;
        TaggedHolder[] subCoders = new TaggedHolder[1 << (lc + lp)];
        for (int i = 0; i < subCoders.length; i++) {
            TaggedHolder subCoder = new TaggedHolder(0);
            subCoder.payload = new short[0x300];
            subCoder.extra = this;
            subCoders[i] = subCoder;
        }
        this.coders = subCoders;
    }
}
