// Stand-in for androidx.core's font style extractor (merged into the app under this name) with which
// app.drawable.TypefaceCompatBase scores font entries: an entry's weight and italic flag.
package app.shape;

public class FontStyleResolver {
    public final int kind;

    public FontStyleResolver(int kind) {
        this.kind = kind;
    }

    public int getWeight(Object entry) {
        return 400;
    }

    public boolean isItalic(Object entry) {
        return false;
    }
}
