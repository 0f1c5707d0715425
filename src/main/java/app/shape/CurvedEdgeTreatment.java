/*
 * Draws an edge as a peaked tent centred on center: from a side point left of center, up to a peak
 * at negative y, and down to the mirrored side point on the right.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public final class CurvedEdgeTreatment extends EdgeTreatment {

    public final float cornerRadius;

    public CurvedEdgeTreatment(float cornerSize) {
        super(0);
        // The stored radius is always 0.001 below the size passed in, and every point in
        // addEdgeSegment is scaled from it.
        this.cornerRadius = cornerSize - 0.001f;
    }

    @Override
    public final void addEdgeSegment(float length, float center, float progress, ShapePath path) {
        double d2;
        d2 = this.cornerRadius;
        // For radius r the half-width is r·√2/2, the side points sit at y = r(1 − √2/2) and the
        // peak at y = −(√2 − 1)r; with r = 10 that gives ±7.07, 2.93 and −4.14.
        float sqrt = (float) ((Math.sqrt(2.0d) * d2) / 2.0d);
        float sqrt2 = ((float) Math.sqrt(Math.pow(d2, 2.0d) - Math.pow(sqrt, 2.0d))) + ((float) (-(Math.sqrt(2.0d) * d2 - d2)));
        path.reset(center - sqrt, sqrt2, 270.0f, 0.0f);
        path.lineTo(center, (float) (-(Math.sqrt(2.0d) * d2 - d2)));
        path.lineTo(center + sqrt, sqrt2);
    }
}
