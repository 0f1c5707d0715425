/*
 * Decodes an LZMA stream into an OutWindow, reading bits from a RangeDecoder. decode first
 * finishes any match left pending in the window. It then loops until the window position reaches
 * its limit. On each pass an isMatch bit picks either a literal or a match. A literal's byte comes
 * from the sub-coder chosen by the previous byte and the position. A match's distance is either
 * newly decoded or taken from the four recent distances in reps. The state number in
 * state.maxStackDepth (0 to 11) and posState select which adaptive probability arrays each bit
 * uses. reset puts those arrays, reps and the state back to their starting values.
 */
package app.lzma;

import app.databinding.util.TaggedHolder;
import app.ui.listeners.LzmaLiteralDecoder;

import request.RequestBuilder;

import lz.OutWindow;
import rangecoder.RangeDecoder;

import java.io.IOException;

public final class LzmaDecoder {
    public final short[] isRep;
    public final short[] isRepG0;
    public final short[] isRepG1;
    public final short[] isRepG2;
    /**
     * Indexed by [state][posState]: 12 rows cover states 0 to 11, and 16 columns allow pb up to 4.
     */
    public final short[][] isMatch;
    public final short[][] isRep0Long;
    public final short[][] posSlot;
    public final short[] alignDecoder;
    /**
     * One reverse-bit-tree table per distance slot 4 to 13. Slots 4 and 5 have 1 extra bit (2
     * entries), and slots 12 and 13 have 5 (32 entries).
     */
    public final short[][] posDecoders;
    public final RequestBuilder matchLenDecoder;
    public final RequestBuilder repLenDecoder;
    public final OutWindow outWindow;
    public final RangeDecoder rangeDecoder;
    public final LzmaLiteralDecoder literalDecoder;
    public final int dictMask;
    /**
     * The four most recent match distances, with reps[0] the latest. In the matched-literal path,
     * a stored 0 refers to the byte just before the current position.
     */
    public final int[] reps = new int[4];
    /**
     * Only its maxStackDepth field is used, as the state number from 0 to 11.
     */
    public final CrashReportFilter state = new CrashReportFilter();

    public LzmaDecoder(OutWindow outWindow, RangeDecoder rangeDecoder, int lc, int lp, int pb) {
        this.isMatch = new short[12][16];
        this.isRep = new short[12];
        this.isRepG0 = new short[12];
        this.isRepG1 = new short[12];
        this.isRepG2 = new short[12];
        this.isRep0Long = new short[12][16];
        this.posSlot = new short[4][64];
        this.posDecoders = new short[][]{new short[2], new short[2], new short[4], new short[4], new short[8], new short[8], new short[16], new short[16], new short[32], new short[32]};
        this.alignDecoder = new short[16];
        // Mask for the low pb position bits: pb = 2 gives 3, so posState = pos & 3 ranges from 0
        // to 3.
        this.dictMask = (1 << pb) - 1;
        this.matchLenDecoder = new RequestBuilder(this);
        this.repLenDecoder = new RequestBuilder(this);
        this.outWindow = outWindow;
        this.rangeDecoder = rangeDecoder;
        this.literalDecoder = new LzmaLiteralDecoder(this, lc, lp);
        // Runs last because it also resets the literal and length decoders, which must already
        // exist.
        this.reset();
    }

    public final void reset() {
        this.reps[0] = 0;
        this.reps[1] = 0;
        this.reps[2] = 0;
        this.reps[3] = 0;
        this.state.maxStackDepth = 0;

        for (int i = 0; i < this.isMatch.length; ++i) {
            RangeDecoder.initProbs(this.isMatch[i]);
        }

        RangeDecoder.initProbs(this.isRep);
        RangeDecoder.initProbs(this.isRepG0);
        RangeDecoder.initProbs(this.isRepG1);
        RangeDecoder.initProbs(this.isRepG2);

        int i;
        for (i = 0; i < this.isRep0Long.length; ++i) {
            RangeDecoder.initProbs(this.isRep0Long[i]);
        }

        for (i = 0; i < this.posSlot.length; ++i) {
            RangeDecoder.initProbs(this.posSlot[i]);
        }

        for (i = 0; i < this.posDecoders.length; ++i) {
            RangeDecoder.initProbs(this.posDecoders[i]);
        }

        RangeDecoder.initProbs(this.alignDecoder);

        TaggedHolder[] coders = (TaggedHolder[]) this.literalDecoder.coders;
        for (i = 0; i < coders.length; ++i) {
            RangeDecoder.initProbs((short[]) coders[i].payload);
        }

        this.matchLenDecoder.reset();
        this.repLenDecoder.reset();
    }

    public final void decode() throws IOException {
        OutWindow outWindow = this.outWindow;
        int pendingLen = outWindow.pendingLen;
        // A positive pendingLen left in the window is copied out first, at pendingDist, before any
        // new symbol is decoded.
        if (pendingLen > 0) {
            outWindow.copyMatch(outWindow.pendingDist, pendingLen);
        }

        RangeDecoder rangeDecoder = this.rangeDecoder;
        while (outWindow.pos < outWindow.limit) {
            int posState = outWindow.pos & this.dictMask;
            CrashReportFilter state = this.state;
            int len = 1;

            if (rangeDecoder.decodeBit(this.isMatch[state.maxStackDepth], posState) == 0) {
                // literal: the sub-coder is chosen from the previous byte and the position
                LzmaLiteralDecoder literals = this.literalDecoder;
                OutWindow ownerWindow = ((LzmaDecoder) literals.owner).outWindow;
                int ownerPos = ownerWindow.pos;
                int prevIndex = ownerPos - 1;
                // The buffer is circular, so at position 0 the previous byte sits at bufferSize -
                // 1.
                if (ownerPos <= 0) {
                    prevIndex += ownerWindow.bufferSize;
                }
                int prevByte = ownerWindow.buffer[prevIndex] & 0xff;
                int lc = literals.lc;
                // The high lc bits of the previous byte, plus the low position bits shifted above
                // them. With lc = 3 and lp = 0, a previous byte 0xA5 gives index 0xA5 >> 5 = 5.
                int coderIndex = (prevByte >> 8 - lc) + ((ownerPos & literals.lpMask) << lc);
                TaggedHolder subCoder = ((TaggedHolder[]) literals.coders)[coderIndex];
                LzmaDecoder decoder = (LzmaDecoder) ((LzmaLiteralDecoder) subCoder.extra).owner;
                int decoderState = decoder.state.maxStackDepth;
                OutWindow window = decoder.outWindow;
                RangeDecoder decoderRange = decoder.rangeDecoder;
                short[] probs = (short[]) subCoder.payload;
                int symbol = 1;
                // States below 7 follow a literal, so the byte is read as a plain 8-bit tree.
                // symbol grows from 1 into 256..511, and the byte cast below keeps its low 8 bits.
                if (decoderState < 7) {
                    do {
                        symbol = symbol << 1 | decoderRange.decodeBit(probs, symbol);
                    } while (symbol < 256);
                } else {
                    // matched literal: guided by the byte at distance reps[0]
                    int distance = decoder.reps[0];
                    int windowPos = window.pos;
                    int matchIndex = windowPos - distance - 1;
                    if (distance >= windowPos) {
                        matchIndex += window.bufferSize;
                    }
                    int matchByte = window.buffer[matchIndex] & 0xff;
                    // offset stays 256 while each decoded bit equals the matching bit of
                    // matchByte, which steers lookups into the upper, match-aware part of probs.
                    // On the first mismatch it drops to 0, and the remaining bits use the plain
                    // entries at index symbol.
                    int offset = 256;
                    symbol = 1;
                    do {
                        matchByte <<= 1;
                        int matchBit = matchByte & offset;
                        int bit = decoderRange.decodeBit(probs, offset + matchBit + symbol);
                        symbol = symbol << 1 | bit;
                        // Trace: bit 1 with matchBit 0 gives ~0 ^ -1 = 0, and bit 0 with matchBit
                        // 256 gives ~256; either one clears offset. Agreeing bits give a mask that
                        // keeps 256.
                        offset &= ~matchBit ^ -bit;
                    } while (symbol < 256);
                }

                int writePos = window.pos;
                int nextPos = writePos + 1;
                window.pos = nextPos;
                window.buffer[writePos] = (byte) symbol;
                if (window.filledSize < nextPos) {
                    window.filledSize = nextPos;
                }

                CrashReportFilter literalState = decoder.state;
                // State after a literal: 0 to 3 go to 0, 4 to 9 drop by 3, and 10 and 11 drop by
                // 6. So state 7 becomes 4, and state 10 also becomes 4.
                if (literalState.maxStackDepth <= 3) {
                    literalState.maxStackDepth = 0;
                } else if (literalState.maxStackDepth <= 9) {
                    literalState.maxStackDepth -= 3;
                } else {
                    literalState.maxStackDepth -= 6;
                }
                // Skips copyMatch, because the literal byte has already been written.
                continue;
            }

            int[] reps = this.reps;
            if (rangeDecoder.decodeBit(this.isRep, state.maxStackDepth) == 0) {
                // plain match
                state.maxStackDepth = state.maxStackDepth < 7 ? 7 : 10;
                // Older distances shift down and reps[3] is dropped before the new distance goes
                // into reps[0].
                reps[3] = reps[2];
                reps[2] = reps[1];
                reps[1] = reps[0];
                len = this.matchLenDecoder.decode(posState);
                // Lengths 2 to 5 pick distance-slot tables 0 to 3; longer lengths share table 3.
                int lenState = len < 6 ? len - 2 : 3;
                int posSlot = rangeDecoder.decodeBitTree(this.posSlot[lenState]);
                if (posSlot >= 4) {
                    // Example: posSlot 9 gives footerBits 3 and base (1 | 2) << 3 = 24, so the
                    // distance lies between 24 and 31.
                    int footerBits = (posSlot >> 1) - 1;
                    int base = (posSlot & 1 | 2) << footerBits;
                    reps[0] = base;
                    if (posSlot < 14) {
                        // reverse bit tree
                        short[] probs = this.posDecoders[posSlot - 4];
                        int symbol = 1;
                        int result = 0;
                        int bitIndex = 0;
                        // Bits arrive least significant first. The loop stops when symbol reaches
                        // the table size, so a table of 2^k entries yields k bits.
                        do {
                            int bit = rangeDecoder.decodeBit(probs, symbol);
                            symbol = symbol << 1 | bit;
                            result |= bit << bitIndex;
                            bitIndex++;
                        } while (symbol < probs.length);
                        reps[0] = base | result;
                    } else {
                        // direct bits, then the low four bits from the align coder
                        int count = (posSlot >> 1) - 5;
                        int direct = 0;
                        do {
                            rangeDecoder.normalize();
                            int range = rangeDecoder.range >>> 1;
                            rangeDecoder.range = range;
                            int code = rangeDecoder.code;
                            // Each direct bit halves range. borrow is 1 when code is below range,
                            // which leaves code unchanged and the bit 0; otherwise range is
                            // subtracted and the bit is 1.
                            int borrow = code - range >>> 31;
                            rangeDecoder.code = code - (range & borrow - 1);
                            direct = direct << 1 | 1 - borrow;
                        } while (--count != 0);
                        int distance = base | direct << 4;
                        reps[0] = distance;
                        short[] align = this.alignDecoder;
                        int symbol = 1;
                        int result = 0;
                        int bitIndex = 0;
                        do {
                            int bit = rangeDecoder.decodeBit(align, symbol);
                            symbol = symbol << 1 | bit;
                            result |= bit << bitIndex;
                            bitIndex++;
                        } while (symbol < align.length);
                        reps[0] = distance | result;
                    }
                } else {
                    reps[0] = posSlot;
                }
            } else {
                boolean shortRep = false;
                if (rangeDecoder.decodeBit(this.isRepG0, state.maxStackDepth) == 0) {
                    // A 0 here reuses reps[0] for a single byte; a 1 falls through to a long rep
                    // at that same distance.
                    if (rangeDecoder.decodeBit(this.isRep0Long[state.maxStackDepth], posState) == 0) {
                        // short rep: a single byte at distance reps[0]
                        state.maxStackDepth = state.maxStackDepth < 7 ? 9 : 11;
                        shortRep = true;
                    }
                } else {
                    // The chosen older distance moves to reps[0], and the ones before it shift
                    // back one place: picking reps[2] from [a, b, c, d] leaves [c, a, b, d].
                    int rep;
                    if (rangeDecoder.decodeBit(this.isRepG1, state.maxStackDepth) == 0) {
                        rep = reps[1];
                    } else {
                        if (rangeDecoder.decodeBit(this.isRepG2, state.maxStackDepth) == 0) {
                            rep = reps[2];
                        } else {
                            rep = reps[3];
                            reps[3] = reps[2];
                        }

                        reps[2] = reps[1];
                    }

                    reps[1] = reps[0];
                    reps[0] = rep;
                }

                // Short reps keep len at 1 and their own state; every other rep decodes its length
                // here.
                if (!shortRep) {
                    state.maxStackDepth = state.maxStackDepth < 7 ? 8 : 11;
                    len = this.repLenDecoder.decode(posState);
                }
            }

            // Every match kind copies from reps[0], which by now holds the distance in use.
            outWindow.copyMatch(reps[0], len);
        }

        rangeDecoder.normalize();
    }
}
