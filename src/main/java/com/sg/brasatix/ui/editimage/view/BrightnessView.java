/*
 * Image view that brightens or darkens its drawable through a colour filter set by setBright.
 */
package com.sg.brasatix.ui.editimage.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BrightnessView extends AppCompatImageView {
    public float bright;

    public BrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public float getBright() {
        return bright;
    }

    public void setBright(float bright) {
        this.bright = bright;

        // Adds the same offset to the red, green and blue channels.
        ColorMatrix colorMatrix = new ColorMatrix();
        // Offsets are in 0 to 255 channel units and results clamp to that range: bright 40 turns
        // red 100 into 140 and red 230 into 255; negative values darken, and alpha is unchanged.
        colorMatrix.set(new float[] {
                1,0,0,0,bright,
                0,1,0,0,bright,
                0,0,1,0,bright,
                0,0,0,1,0
        });
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        setColorFilter(colorFilter);
    }
}
