package com.bumptech.glide;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * The app's skeleton shimmer binding adapters, which the minifier moved into this package: shimmer
 * colour, shimmer on, and its interpolator. The shimmer is drawn still (no animation): its colour
 * tints the skeleton block.
 */
public final class e {
    private e() {
    }

    /** Shimmer ray colour, kept as the tint of the view's skeleton block. */
    public static void l(View view, int color) {
        view.setForegroundTintList(ColorStateList.valueOf(color));
    }

    /** Shimmer on: the skeleton block is tinted by the shimmer colour. */
    public static void m(View view) {
        view.setForegroundTintMode(android.graphics.PorterDuff.Mode.SRC_ATOP);
    }

    /** Interpolator of the shimmer sweep; a still shimmer has none to set. */
    public static void n(View view, Interpolator interpolator) {
    }
}
