/*
 * Scans for E8/E9 opcode bytes and rewrites the four-byte little-endian operand after each one
 * when its top byte is 0 or 255, subtracting the stream position. prevMask records hits within the
 * last three bytes, and allowedStatus and bitNumber decide whether a nearby hit is skipped. Both
 * position and prevMask persist between calls, so chunks must come in order.
 */
package app.filter;

public final class X86Filter implements Filter2 {
	public static final boolean[] allowedStatus = { true, true, true, false, true, false, false, false };
	public static final int[] bitNumber = { 0, 1, 2, 2, 3, 3, 3, 3 };
	public int position, // filter position
			prevMask;

	public int convert(int bufferPos, int bufferSize, byte[] data) {
		// src holds the position of the previous E8/E9 opcode
		int src = bufferPos - 1;
		// The last start checked leaves room for the opcode plus its four operand bytes.
		int bufferLim = bufferSize + bufferPos - 5;
		int pos;
		int dist, dest;
		for (pos = bufferPos; pos <= bufferLim; ++pos) {
			if ((data[pos] & 254) != 232)
				continue;

			dist = pos - src;
			// A gap of four or more bytes since the previous hit clears the history.
			if ((dist & -4) != 0)
				prevMask = 0;
			else {
				prevMask = prevMask << dist - 1;
				prevMask &= 7;
				if (prevMask != 0
						&& (!allowedStatus[prevMask] || (data[pos + 4 - bitNumber[prevMask]] & 255) == 0 || (data[pos
								+ 4 - bitNumber[prevMask]] & 255) == 255)) {
					src = pos;
					prevMask = prevMask << 1;
					prevMask |= 1;
					continue;
				}
			}
			src = pos;

			dest = data[pos + 4] & 255;
			if (dest == 0 || dest == 255) {
				dest = (data[pos + 1] & 255) | (data[pos + 2] & 255) << 8 | (data[pos + 3] & 255) << 16
						| dest << 24;
				int off;
				while (true) {
					dist = dest - (position + (pos - bufferPos));
					if (prevMask == 0)
						break;
					off = bitNumber[prevMask] * 8;
					if ((dist >>> 24 - off & 255) != 0 && (dist >>> 24 - off & 255) != 255)
						break;
					dest = dist ^ (1 << 32 - off) - 1;
				}

				// The top byte becomes 255 when bit 24 of dist is set and 0 otherwise.
				data[pos + 4] = (byte) ~((dist >>> 24 & 1) - 1);
				data[pos + 3] = (byte) (dist >>> 16);
				data[pos + 2] = (byte) (dist >>> 8);
				data[pos + 1] = (byte) dist;
				pos = pos + 4;
			} else {
				prevMask = prevMask << 1;
				prevMask |= 1;
			}
		}

		dist = pos - src;
		prevMask = (dist & -4) != 0 ? 0 : prevMask << dist - 1;
		position += pos - bufferPos;
		return pos - bufferPos;
	}
}
