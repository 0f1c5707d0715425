package com.sg.brasatix.ui.editimage.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The paint screen's drawing layer over the image: each touch stroke is drawn with the brush's
 * colour, width and alpha, or, in eraser mode, clears earlier strokes with the eraser width. The
 * strokes live in a transparent layer the size of the view ([paintBitmap]).
 */
class CustomPaintView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val brushPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        color = Color.RED
        strokeWidth = 50f
    }
    private val eraserPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 50f
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val path = Path()
    private var eraser = false
    private var strokeAlpha = 255

    /** The strokes drawn so far, on a transparent layer the size of the view. */
    var paintBitmap: Bitmap? = null
        private set
    private var paintCanvas: Canvas? = null

    fun setColor(color: Int) {
        brushPaint.color = color
        brushPaint.alpha = strokeAlpha
    }

    fun setWidth(width: Float) {
        brushPaint.strokeWidth = width
    }

    /** Alpha from 0 (transparent) to 255 (opaque). */
    fun setStrokeAlpha(alpha: Float) {
        strokeAlpha = alpha.toInt().coerceIn(0, 255)
        brushPaint.alpha = strokeAlpha
    }

    fun setEraserStrokeWidth(width: Float) {
        eraserPaint.strokeWidth = width
    }

    fun setEraser(eraser: Boolean) {
        this.eraser = eraser
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        val layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        paintBitmap?.let { Canvas(layer).drawBitmap(it, 0f, 0f, null) }
        paintBitmap = layer
        paintCanvas = Canvas(layer)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paintBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        // The stroke in progress is shown before it is committed to the layer.
        if (!eraser) canvas.drawPath(path, brushPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(x, y)
                // The eraser works on the layer directly, so cleared pixels show at once.
                if (eraser) paintCanvas?.drawPath(path, eraserPaint)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(x, y)
                paintCanvas?.drawPath(path, if (eraser) eraserPaint else brushPaint)
                path.reset()
            }
            else -> return false
        }
        invalidate()
        return true
    }
}
