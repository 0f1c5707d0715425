// Stand-in for Material's AnimationUtils as the minifier named it (c = lerp between two ints).
package Z2;

public final class a_2 {
    private a_2() {
    }

    public static int c(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
