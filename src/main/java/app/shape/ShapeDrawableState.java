/*
 * Holds the drawing state behind a shape drawable: shape model, appearance, colors, tint,
 * transforms, alpha, insets, padding, shadow flag and paint style. newDrawable wraps this same
 * object in a new ShapeStateDrawable, and the copy constructor builds a separate state from
 * another one.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.appearance.DrawableAppearance;

public class ShapeDrawableState extends Drawable.ConstantState {

    /**
     * Starts with neutral values: unit scale, full alpha 255, no translation or insets, no shadow,
     * FILL_AND_STROKE, no appearance; elevation stays at the Java default 0.
     */
    public ShapeDrawableState(CoverageViewHolder shapeModel) {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.translationZ = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.shadowEnabled = false;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.appearance = null;
    }

    public CoverageViewHolder shapeModel;

    public DrawableAppearance appearance;

    public float elevation;

    public ColorStateList fillColor = null;

    public ColorStateList strokeColor = null;

    public ColorStateList rippleColor = null;

    public ColorStateList tintList = null;

    public Rect padding = null;

    public float scaleX;

    public float scaleY;

    public int alpha;

    public float translationX;

    public float translationY;

    public float translationZ;

    public int insetLeft;

    public int insetTop;

    public int insetRight;

    public boolean shadowEnabled;

    public int insetBottom;

    public Paint.Style style;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    @Override
    public Drawable newDrawable() {
        // The drawable shares this state object rather than a copy, and fromState marks that it
        // came from here.
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        drawable.fromState = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes, whatever the fields hold.
        return 0;
    }

    /**
     * Copies each field from the source. Colors, shape model and appearance are shared references,
     * so mutating one of those objects affects both states.
     */
    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.translationZ = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.shadowEnabled = false;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeDrawableState.shapeModel;
        this.appearance = shapeDrawableState.appearance;
        this.elevation = shapeDrawableState.elevation;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.tintList = shapeDrawableState.tintList;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.insetRight = shapeDrawableState.insetRight;
        this.insetLeft = shapeDrawableState.insetLeft;
        this.shadowEnabled = shapeDrawableState.shadowEnabled;
        this.scaleY = shapeDrawableState.scaleY;
        this.translationX = shapeDrawableState.translationX;
        this.translationY = shapeDrawableState.translationY;
        this.translationZ = shapeDrawableState.translationZ;
        this.insetTop = shapeDrawableState.insetTop;
        this.insetBottom = shapeDrawableState.insetBottom;
        this.rippleColor = shapeDrawableState.rippleColor;
        this.style = shapeDrawableState.style;
        if (shapeDrawableState.padding != null) {
            // Padding is the only field given its own Rect, so changing it leaves the source
            // untouched; a null source padding stays null.
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }
}
