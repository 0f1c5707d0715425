// Stand-in for androidx.core BidiFormatter's directionality estimator (merged into the app under this
// name): walks a text by code point, with a table of the directionality of the first 1792 chars.
package app.text;

public final class DirectionalityScanner {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int pos;
    public char currentChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** The directionality of the code point before pos, moving pos back over it. */
    public byte previousDirectionality() {
        char c = text.charAt(pos - 1);
        currentChar = c;
        if (Character.isLowSurrogate(c)) {
            int codePoint = Character.codePointBefore(text, pos);
            pos -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        pos--;
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
