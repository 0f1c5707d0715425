/*
 * Rewrites branch-target fields in a byte array in place by subtracting each instruction's stream
 * position from its stored target. The type picks one of five instruction layouts, scanned in 16-,
 * 4- or 2-byte steps. Because position carries the running offset between calls, chunks must be
 * passed to convert in stream order. The returned count excludes any tail shorter than one
 * instruction, so that tail is not rewritten in this call.
 */
package app.filter;

public final class BranchConverter implements Filter2 {
	/**
	 * The low five bits of a bundle's first byte index this table, and bits 0 to 2 of the entry
	 * say which of three slots to examine.
	 */
	public static final int[] lookupTable = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 4, 4, 6, 6, 0, 0, 7, 7, 4, 4, 0, 0, 4, 4, 0, 0 };
	public final int type;
	public int position;

	/**
	 * The initial position is 4 for type 2 and 8 for every other type.
	 */
	public BranchConverter(int type) {
		this.type = type;
		switch (type) {
		case 2:
			position = 4;
			break;
		default:
			position = 8;
			break;
		}
	}

	/**
	 * Starts the position at zero for every type.
	 */
	public BranchConverter(int type, boolean zeroStart) {
		this.type = type;
		position = 0;
	}

	public int convert(int bufferPos, int bufferSize, byte[] data) {
		int pos = bufferPos;
		int bufferLim = bufferPos + bufferSize;
		switch (type) {
		case 0:
			for (; pos + 16 <= bufferLim; pos += 16) {
				int lookup = lookupTable[data[pos] & 31];
				int bitPos = 5;
				for (int k = 0; k < 3; k++, bitPos += 41)
					if ((lookup >>> k & 1) != 0) {
						// curPos is the byte that holds the slot's first bit, and curBitCnt is the
						// bit offset inside that byte. For example, bitPos 46 gives byte 5 and bit
						// 6, and six little-endian bytes cover the 41-bit slot plus that offset.
						int curPos = bitPos >>> 3;
						int curBitCnt = bitPos & 7;
						long cur = 0;
						for (int i = 0; i < 6; i++)
							cur |= ((long) data[pos + curPos + i] & 0xff) << 8 * i;
						long original = cur;
						cur >>>= curBitCnt;
						if ((cur >>> 37 & 15L) == 5L && (cur >>> 9 & 7L) == 0L) {
							long curAddr = ((int) (cur >>> 36) & 1) << 20 | (int) (cur >>> 13 & 1048575L);
							// The target counts 16-byte units, so it is scaled up, the byte
							// position is subtracted, and the result is scaled back down.
							curAddr = (curAddr << 4) - (position + (pos - bufferPos)) >>> 4;
							cur &= ~77309403136L;
							cur |= (curAddr & 1048575L) << 13 | (curAddr & 1048576L) << 16;
							cur <<= curBitCnt;
							// keep the low bits that precede the instruction slot
							cur |= ((1 << curBitCnt) - 1) & original;

							for (int i = 0; i < 6; i++)
								data[pos + curPos + i] = (byte) (cur >>> 8 * i);
						}
					}
			}
			break;
		case 1:
			for (; pos + 4 <= bufferLim; pos += 4)
				if ((data[pos + 3] & 255) == 235) {
					int dest = (data[pos + 2] & 255) << 16 | (data[pos + 1] & 255) << 8 | data[pos] & 255;
					dest = (dest << 2) - (position + (pos - bufferPos));
					data[pos + 2] = (byte) (dest >>> 18);
					data[pos + 1] = (byte) (dest >>> 10);
					data[pos] = (byte) (dest >>> 2);
				}
			break;
		case 2:
			for (; pos + 4 <= bufferLim; pos += 2)
				if ((data[pos + 1] & 248) == 240 && (data[pos + 3] & 248) == 248) {
					int dest = (data[pos + 1] & 7) << 19 | (data[pos] & 255) << 11 | (data[pos + 3] & 7) << 8
							| data[pos + 2] & 255;
					dest = (dest << 1) - (position + (pos - bufferPos));
					data[pos + 1] = (byte) (240 | dest >>> 20 & 7);
					data[pos] = (byte) (dest >>> 12);
					data[pos + 3] = (byte) (248 | dest >>> 9 & 7);
					data[pos + 2] = (byte) (dest >>> 1);
					// Skips the matched second half so it cannot start another pair; together with
					// the loop step, this moves ahead 4 bytes.
					pos += 2;
				}
			break;
		case 3:
			for (; pos + 4 <= bufferLim; pos += 4)
				if ((data[pos] & 252) == 72 && (data[pos + 3] & 3) == 1) {
					int dest = (data[pos] & 3) << 24 | (data[pos + 1] & 255) << 16 | (data[pos + 2] & 255) << 8
							| data[pos + 3] & 252;
					dest = dest - (position + (pos - bufferPos));
					data[pos] = (byte) (72 | dest >>> 24 & 3);
					data[pos + 1] = (byte) (dest >>> 16);
					data[pos + 2] = (byte) (dest >>> 8);
					data[pos + 3] = (byte) (dest | data[pos + 3] & 3);
				}
			break;
		default:
			for (; pos + 4 <= bufferLim; pos += 4)
				if (data[pos] == 64 && (data[pos + 1] & 192) == 0
						|| data[pos] == 127 && (data[pos + 1] & 192) == 192) {
					int dest = (data[pos] & 255) << 24 | (data[pos + 1] & 255) << 16 | (data[pos + 2] & 255) << 8
							| data[pos + 3] & 255;
					dest = (dest << 2) - (position + (pos - bufferPos));
					// Bit 24 is sign-extended into bits 22 to 29, and bit 30 is set, so the first
					// byte comes out as 64 or 127 again and still matches.
					dest = ((-(dest >>> 24 & 1)) << 22) & 1073741823 | (dest >>> 2) & 4194303 | 1073741824;
					data[pos] = (byte) (dest >>> 24);
					data[pos + 1] = (byte) (dest >>> 16);
					data[pos + 2] = (byte) (dest >>> 8);
					data[pos + 3] = (byte) dest;
				}
		}
		// Advances by the bytes actually scanned rather than by bufferSize, so position stays
		// aligned with the next unread byte.
		position += pos - bufferPos;
		return pos - bufferPos;
	}
}
