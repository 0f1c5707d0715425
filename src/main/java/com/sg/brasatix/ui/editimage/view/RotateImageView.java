/*
 * View that previews a bitmap rotated by rotateAngle around the view centre, shrinking the drawing
 * and drawing the rotated bounding box behind it. draw uses bitmap, sourceRect, destRect and
 * rotateAngle, and records scale for getScale.
 */
package com.sg.brasatix.ui.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {

    public Bitmap bitmap;

    public final Matrix matrix = new Matrix();

    public final RectF rotatedRect = new RectF();

    public final Rect sourceRect = new Rect();

    public int rotateAngle;

    public RectF destRect = new RectF();

    public final Rect viewRect = new Rect();

    public float scale;

    public final Paint borderPaint = new Paint();

    public final RectF newRect;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3f);
        newRect = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (bitmap == null) {
            return;
        }

        viewRect.set(0, 0, getWidth(), getHeight());

        rotatedRect.set(destRect);

        matrix.reset();
        int x = getWidth() >> 1;
        int y = getHeight() >> 1;

        matrix.postRotate(rotateAngle, x, y);
        // mapRect replaces the rectangle with the axis-aligned bounds of its rotated corners: a
        // 400×200 destRect turned 45° becomes about 424×424.
        matrix.mapRect(rotatedRect);

        // Shrink the drawing so the rotated image fits the view width.
        scale = 1;
        if (rotatedRect.width() > getWidth()) {
            // Only width is compared; with a 300-wide view and the 424-wide box above, scale is
            // about 0.71.
            scale = getWidth() / rotatedRect.width();
        }
        canvas.save();
        canvas.scale(scale, scale, getWidth() >> 1, getHeight() >> 1);
        // Drawn after scaling but before rotating, so the box stays axis-aligned beneath the
        // rotated bitmap.
        canvas.drawRect(rotatedRect, borderPaint);

        canvas.rotate(rotateAngle, getWidth() >> 1, getHeight() >> 1);
        canvas.drawBitmap(bitmap, sourceRect, destRect, null);

        canvas.restore();
    }

    public RectF getImageNewRect() {
        Matrix matrix = new Matrix();
        // Rotates newRect in place about its own centre and returns that same object, so callers
        // share it and repeated calls apply the rotation again.
        matrix.postRotate(rotateAngle, newRect.centerX(), newRect.centerY());
        matrix.mapRect(newRect);
        return newRect;
    }

    synchronized public int getRotateAngle() {
        return rotateAngle;
    }

    synchronized public float getScale() {
        return scale;
    }


}
