// Stand-in for the string-building helper the minifier inlined (a StringBuilder begun with a text).
package text;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }
}
