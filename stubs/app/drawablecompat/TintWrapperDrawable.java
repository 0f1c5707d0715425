package app.drawablecompat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

/**
 * Stand-in for androidx.core's package-private tint wrapper (WrappedDrawableApi14/21), which
 * the minifier merged into the app: a drawable that draws through the drawable it wraps.
 */
public class TintWrapperDrawable extends Drawable implements WrappedDrawable, TintAwareDrawable {
    /** The wrapped drawable's constant state, copied when the wrapper is made. */
    public Object state;
    private Drawable drawable;

    /** Called once a drawable has been wrapped; the library keeps no count. */
    public static void onWrapped() {
    }

    /** The wrapped drawable's constant state, or null when nothing is wrapped yet. */
    public Object copyState() {
        return drawable != null ? drawable.getConstantState() : null;
    }

    public void setDrawable(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    @Override
    public Drawable getWrappedDrawable() {
        return drawable;
    }

    @Override
    public void setWrappedDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            setBounds(drawable.getBounds());
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
