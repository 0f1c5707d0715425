package app.text;

/** The text direction heuristics: fixed LTR, fixed RTL, and first-strong falling back to LTR. */
public final class TextDirectionHeuristics {
    public static final SoundPlayer LTR = new SoundPlayer(null, false);
    public static final SoundPlayer RTL = new SoundPlayer(null, true);
    public static final SoundPlayer FIRST_STRONG = new SoundPlayer(FirstStrongDirectionality.instance, false);

    private TextDirectionHeuristics() {
    }
}
