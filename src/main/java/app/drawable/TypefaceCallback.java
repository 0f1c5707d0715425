/*
 * Abstract ViewCallback whose onStart and onEnd do nothing and whose family and style names
 * default to null. Subclasses apply a typeface, set a style, and store or read a weight per
 * request object.
 */
package app.drawable;

import viewutil.ViewCallback;

import android.graphics.Typeface;

abstract public class TypefaceCallback implements ViewCallback {
    public abstract void applyTypeface(Typeface font, boolean fakeBold);
    public abstract void setStyle(int value);

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    public abstract void setValue(Object typefaceRequest, float weight);

    public abstract float getWeight(Object typefaceRequest);

    public String getFamilyName() {
        return null;
    }

    public String getStyleName() {
        return null;
    }

}
