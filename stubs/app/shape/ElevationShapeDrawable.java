// Stand-in for Material's MaterialShapeDrawable (merged into the app under this name): a shape drawable
// over shared state, redrawn when its shape changes.
package app.shape;

public class ElevationShapeDrawable extends ShapeStateDrawable {
    public final ShapeDrawableState drawableState;

    public ElevationShapeDrawable(ShapeDrawableState drawableState) {
        super(drawableState);
        this.drawableState = drawableState;
    }

    public void invalidateShape() {
        invalidateSelf();
    }
}
