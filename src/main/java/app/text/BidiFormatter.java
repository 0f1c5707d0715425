/*
 * Wraps text for display inside a paragraph of known direction, adding Unicode direction marks and
 * embedding controls around it. The static LTR and RTL instances fix the context direction with
 * flag 2 set. unicodeWrap asks the passed heuristic whether the text is right-to-left, then uses
 * firstStrongDirection and lastStrongDirection to decide whether a mark goes before and after.
 * Those two scans walk the text with a DirectionalityScanner and track explicit embedding levels
 * opened by LRE, LRO, RLE and RLO and closed by PDF.
 */
package app.text;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter LTR;
    public static final String LRM;
    public static final BidiFormatter RTL;
    public static final String RLM;
    /**
     * Bit 2 turns on the leading mark in unicodeWrap. The trailing mark is added whatever this
     * holds.
     */
    public final int flags;
    /**
     * Direction of the surrounding text; true means right-to-left.
     */
    public final boolean isRtlContext;
    public final SoundPlayer textDirectionHeuristic;

    static {
        SoundPlayer firstStrong = TextDirectionHeuristics.FIRST_STRONG;
        // The Unicode marks U+200E (left-to-right) and U+200F (right-to-left), placed before or
        // after wrapped text by unicodeWrap.
        LRM = Character.toString('\u200e');
        RLM = Character.toString('\u200f');
        RTL = new BidiFormatter(true, 2, firstStrong);
        LTR = new BidiFormatter(false, 2, firstStrong);
    }

    public BidiFormatter(boolean isRtlContext, int flags, SoundPlayer textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /** Direction of the first strong character outside embeddings: -1 for LTR, 1 for RTL, 0 if none. */
    public static int firstStrongDirection(CharSequence str) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(str);
        int lastDirection = 0;
        directionalityScanner.pos = 0;
        // firstLevel records the embedding level of the first character, other than a boundary
        // neutral or embedding control, met inside an embedding. Once it is non-zero the forward
        // scan stops.
        int firstLevel = 0;
        int level = 0;
        while (directionalityScanner.pos < directionalityScanner.length && firstLevel == 0) {
            int directionality;
            CharSequence charSequence = directionalityScanner.text;
            char charAt = charSequence.charAt(directionalityScanner.pos);
            directionalityScanner.currentChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(charSequence, directionalityScanner.pos);
                int start = directionalityScanner.pos;
                directionalityScanner.pos = Character.charCount(codePointAt) + start;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityScanner.pos++;
                char c = directionalityScanner.currentChar;
                // Characters below 1792 take their directionality from the scanner's table. Others
                // use Character.getDirectionality, and a surrogate pair is judged by its full code
                // point and advances pos by two.
                if (c < 1792) {
                    directionality = DirectionalityScanner.DIRECTIONALITY_TABLE[c];
                } else {
                    directionality = Character.getDirectionality(c);
                }
            }
            // Values are the Character.DIRECTIONALITY constants: 0 left-to-right, 1 and 2
            // right-to-left, 9 boundary neutral, 14 to 17 the LRE, LRO, RLE and RLO openers, and
            // 18 PDF. A strong character outside every embedding decides the result at once.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    if (level == 0) {
                        return 1;
                    }
                } else if (directionality == 9) {
                    // Boundary neutrals are skipped without touching firstLevel.
                    continue;
                } else {
                    switch (directionality) {
                        // An opener raises the level and remembers its direction; a later PDF
                        // lowers the level and clears that direction.
                        case 14:
                        case 15:
                            level++;
                            lastDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            lastDirection = 1;
                            continue;
                        case 18:
                            level--;
                            lastDirection = 0;
                            continue;
                        default:
                            break;
                    }
                }
            } else if (level == 0) {
                return -1;
            }
            // Strong characters inside an embedding and any other non-skipped character land here,
            // and a non-zero level ends the loop.
            firstLevel = level;
        }
        // Zero means no strong character appeared at level 0 and nothing was met inside an
        // embedding, as with the empty string.
        if (firstLevel == 0) {
            return 0;
        }
        // Still set only when no PDF followed the last opener. Trace RLE, one left-to-right
        // character, PDF: the RLE sets level 1 and lastDirection 1, the character sets firstLevel
        // 1 and ends the loop before the PDF is read, and 1 is returned.
        if (lastDirection != 0) {
            return lastDirection;
        }
        // Otherwise the code walks back with previousDirectionality, which must move pos toward
        // zero for the loop to end. It undoes PDFs and openers until it meets the opener at
        // firstLevel, whose direction is returned.
        while (directionalityScanner.pos > 0) {
            byte previousDirectionality = directionalityScanner.previousDirectionality();
            if (previousDirectionality == 14 || previousDirectionality == 15) {
                if (firstLevel == level) {
                    return -1;
                }
                level--;
            } else if (previousDirectionality == 16 || previousDirectionality == 17) {
                if (firstLevel == level) {
                    return 1;
                }
                level--;
            } else if (previousDirectionality == 18) {
                level++;
            }
        }
        return 0;
    }

    /** Direction of the last strong character, scanning backwards: -1 for LTR, 1 for RTL, 0 if none. */
    public static int lastStrongDirection(CharSequence str) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(str);
        directionalityScanner.pos = directionalityScanner.length;
        int level = 0;
        // level counts PDFs seen minus openers seen while scanning backward. lastLevel is the
        // level of the last non-neutral character met inside an embedding.
        int lastLevel = 0;
        while (directionalityScanner.pos > 0) {
            byte previousDirectionality = directionalityScanner.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality == 9) {
                        continue;
                    }
                    switch (previousDirectionality) {
                        // Trace RLE, one left-to-right character, PDF scanned backward: the PDF
                        // raises level to 1, the character records lastLevel 1, and the RLE at
                        // level 1 returns 1.
                        case 14:
                        case 15:
                            if (lastLevel == level) {
                                return -1;
                            }
                            level--;
                            continue;
                        case 16:
                        case 17:
                            if (lastLevel == level) {
                                return 1;
                            }
                            level--;
                            continue;
                        case 18:
                            level++;
                            continue;
                        default:
                            if (lastLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    // A strong character with no unclosed PDF after it decides the result
                    // immediately, giving 1 here and -1 in the left-to-right branch.
                    if (level == 0) {
                        return 1;
                    }
                    if (lastLevel != 0) {
                        continue;
                    }
                }
            } else {
                if (level == 0) {
                    return -1;
                }
                if (lastLevel != 0) {
                    continue;
                }
            }
            lastLevel = level;
        }
        // Returned when there is no strong character at level 0 and no matching opener.
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence input, SoundPlayer heuristic) {
        // Null input yields null rather than an empty builder.
        if (input == null) {
            return null;
        }
        // The heuristic passed in, not the stored textDirectionHeuristic, decides whether the text
        // is right-to-left.
        boolean isRtlText = heuristic.isRtlText(input.length(), input);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Leading mark, added only when flag bit 2 is set. In a left-to-right context an LRM is
        // added if the text, re-tested with the RTL or LTR heuristic picked from that answer, is
        // right-to-left or its first strong character is right-to-left. In a right-to-left context
        // an RLM is added in the mirror cases; otherwise nothing is added.
        if ((this.flags & 2) != 0) {
            SoundPlayer textDirectionHeuristic = isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            boolean isRtlText2 = textDirectionHeuristic.isRtlText(input.length(), input);
            spannable.append((!this.isRtlContext && (isRtlText2 || firstStrongDirection(input) == 1)) ? LRM : (this.isRtlContext && (!isRtlText2 || firstStrongDirection(input) == -1)) ? RLM : "");
        }
        // Text whose direction differs from the context is enclosed between RLE (U+202B) or LRE
        // (U+202A) and a PDF (U+202C); text that matches the context is appended bare.
        if (isRtlText != this.isRtlContext) {
            spannable.append(isRtlText ? (char) 8235 : (char) 8234);
            spannable.append(input);
            spannable.append((char) 8236);
        } else {
            spannable.append(input);
        }
        // The trailing mark follows the same rule as the leading one but looks at the last strong
        // character, and it is added regardless of flags. In a left-to-right context, text that
        // ends in a right-to-left character gets an LRM at the end.
        SoundPlayer textDirectionHeuristic2 = isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        boolean isRtlText3 = textDirectionHeuristic2.isRtlText(input.length(), input);
        spannable.append((!this.isRtlContext && (isRtlText3 || lastStrongDirection(input) == 1)) ? LRM : (this.isRtlContext && (!isRtlText3 || lastStrongDirection(input) == -1)) ? RLM : "");
        return spannable;
    }
}
