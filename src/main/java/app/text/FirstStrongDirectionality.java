/*
 * Finds a text direction from the first character with a strong or explicit-override
 * directionality, for SoundPlayer.isRtlText.
 */
package app.text;

public final class FirstStrongDirectionality {
    public static final FirstStrongDirectionality instance = new FirstStrongDirectionality();

    /** Returns 0 for RTL, 1 for LTR and 2 when no strong character is found. */
    public final int resolveDirection(int length, CharSequence cs) {
        // The loop stops once result leaves 2. Left-to-right characters, LRE and LRO give 1;
        // right-to-left characters, RLE and RLO give 0. For example, a digit followed by a
        // left-to-right letter returns 1 at the letter. A surrogate pair is tested one char at a
        // time.
        int result = 2;
        for (int count = 0; count < length && result == 2; count++) {
            int directionality = Character.getDirectionality(cs.charAt(count));
            SoundPlayer soundPlayer = TextDirectionHeuristics.LTR;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        return result;
    }
}
