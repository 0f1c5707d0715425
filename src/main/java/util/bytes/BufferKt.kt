package util.bytes

import wa.e
import wa.m_2
import wa.p_2

/**
 * Lowercase digits, so the byte at index i is hex digit i, e.g. index 10 is 'a'.
 */
internal val hexDigits: ByteArray = "0123456789abcdef".toByteArray(W9.a_2.a)

/**
 * newline is the index of the '\n'; the returned line excludes the terminator, and the terminator
 * is consumed.
 */
internal fun e.readLine(newline: Long): String {
    // The newline > 0 check avoids reading index -1 when '\n' is the first byte.
    if (newline > 0 && i(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n'
        val result = n(newline - 1, W9.a_2.a)
        // Drops both '\r' and '\n', so neither one starts the next read.
        skip(2L)
        return result

    } else {
        // Read everything until '\n', which might be the last byte.
        val result = n(newline, W9.a_2.a)
        skip(1L)
        return result
    }
}

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the value of the matching
 * option, or the last prefix value passed (-1 if none) when no option matches. When the bytes run
 * out before a match is decided, returns -2 if [selectTruncated] is true.
 */
internal fun e.select(options: m_2, selectTruncated: Boolean): Int {
    // An empty buffer has no head segment, so there is nothing to match.
    val head = a ?: return if (selectTruncated) -2 else -1

    var currentSegment: p_2? = head
    var s = head.b
    var limit = head.c
    var data = head.a
    val trieBytes = options.b
    var trieIndex = 0
    var prefixIndex = -1

    navigateTrie@ while (true) {
        // Each trie node starts with a count and a prefix value; a prefix value of -1 leaves the
        // last one seen in place.
        val scanOrSelect = trieBytes[trieIndex++]
        val possiblePrefixIndex = trieBytes[trieIndex++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        val nextStep: Int
        if (currentSegment == null) {
            // We are out of bytes to check.
            break@navigateTrie
        } else if (scanOrSelect < 0) {
            // Scan the prefix bytes from this segment.
            val scanByteCount = -scanOrSelect
            val trieLimit = trieIndex + scanByteCount
            while (true) {
                val byteB = data[s++].toInt() and 0xff
                if (byteB != trieBytes[trieIndex++]) {
                    // Fail the search if the prefix bytes in the trie don't match the buffer.
                    return prefixIndex // Couldn't find a match.
                }
                val scanComplete = trieIndex == trieLimit
                if (s == limit) {
                    // Continue in the next segment.
                    currentSegment = currentSegment!!.f!!
                    s = currentSegment.b
                    limit = currentSegment.c
                    data = currentSegment.a
                    // Segments form a ring, so coming back to head means every buffered byte was
                    // read.
                    if (currentSegment === head) {
                        // Bytes ran out mid-scan, so the answer is truncated rather than a
                        // mismatch.
                        if (!scanComplete) break@navigateTrie // We were exhausted before the trie.
                        currentSegment = null
                    }
                }
                if (scanComplete) {
                    nextStep = trieBytes[trieIndex]
                    break
                }
            }
        } else {
            // Select from the choices in this segment.
            val selectChoiceCount = scanOrSelect
            // A positive count lists that many candidate bytes, followed by their next steps at
            // the same offset plus count.
            val byteB = data[s++].toInt() and 0xff
            val rangeLimit = trieIndex + selectChoiceCount
            while (true) {
                if (trieIndex == rangeLimit) {
                    return prefixIndex // Couldn't find a match.
                }
                if (byteB == trieBytes[trieIndex]) {
                    nextStep = trieBytes[trieIndex + selectChoiceCount]
                    if (s == limit) {
                        // Continue in the next segment.
                        currentSegment = currentSegment!!.f!!
                        s = currentSegment.b
                        limit = currentSegment.c
                        data = currentSegment.a
                        if (currentSegment === head) {
                            currentSegment = null
                        }
                    }
                    break
                }
                trieIndex++
            }
        }

        // A non-negative step is an option value; a negative one is the negated trie offset of the
        // next node.
        if (nextStep >= 0) return nextStep // Found a matching value.
        trieIndex = -nextStep // Found another node to continue the search.
    }

    // Also reached when a select consumed the last byte, because the next node cannot be checked.
    if (selectTruncated) return -2
    return prefixIndex
}
