package app.shape;

import app.drawable.TypefaceIoUtils;

public final class ArcEdgeTreatment extends TypefaceIoUtils {

    @Override
    public final void setFontScale(EdgePath shapePath, float angle, float interpolation) {
        shapePath.start(0.0F, interpolation * angle, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        double d = interpolation;
        double d2 = angle;
        // sin 90° is 1 and sin 0° is 0, so the line ends at (interpolation * angle, 0).
        shapePath.lineTo((float) (sin * d * d2), (float) (Math.sin(Math.toRadians(0.0F)) * d * d2));
    }
}
