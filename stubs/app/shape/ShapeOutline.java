// Material's ShapePath under the name app.drawable.TypefaceIoUtils' edge member takes it by; start is
// ShapePath.reset with a shadow angle and sweep.
package app.shape;

import com.google.android.material.shape.ShapePath;

public class ShapeOutline extends ShapePath {
    public void start(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }
}
