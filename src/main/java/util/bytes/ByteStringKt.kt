/*
 * Hex helpers plus a segment lookup. hexDigitValue maps 'B' to 11 and throws on non-hex
 * characters. segmentIndex binary-searches f over indices 0 until e.size for pos + 1, and turns a
 * miss into its insertion point with inv.
 */
package util.bytes

import okio.SegmentedByteString

internal val hexChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

internal fun Char.hexDigitValue() = when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $this")
}

internal fun SegmentedByteString.segmentIndex(pos: Int): Int =
    f.binarySearch(pos + 1, 0, e.size)
        .let { if (it >= 0) it else it.inv() }
