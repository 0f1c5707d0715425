// Stand-in for CardView's shadow padding rules (RoundRectDrawableWithShadow's static helpers, minified):
// a = horizontal, b = vertical padding for a shadow size and corner radius.
package t;

public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private b_2() {
    }

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float shadow = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (shadow + (1 - COS_45) * cornerRadius) : shadow;
    }
}
