// Stand-in for Material's shape drawable (merged into the app under this name) that
// app.shape.ShapeDrawableState builds: it keeps the shared state and draws nothing of its own.
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeStateDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean fromState;

    public ShapeStateDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
