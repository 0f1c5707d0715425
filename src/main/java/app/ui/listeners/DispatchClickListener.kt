/*
 * Routes one click handler to a behaviour chosen by the integer kind given at construction,
 * casting the untyped target to the type that branch expects, so a mismatched pairing throws
 * ClassCastException only when a click arrives. Kinds 0 to 12 each have their own branch, and any
 * other kind runs target as a Runnable. The small branches clear or unmask text fields, collapse
 * or expand a bill row, switch a date picker header, or close dialogs by navigating up. Kinds 9 to
 * 11 build an edited bitmap or null, hand it to the fragment with setBitmap, set the return_arg
 * flag on the previous back stack entry, and then navigate up, always in that order.
 */
package app.ui.listeners

import androidx.core.content.ContextCompat
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import app.bills.ui.BillItemViewHolder
import app.binding.listener.ActionCallback
import app.compat3.DrawableCompatUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.PickerHeaderToggle
import com.google.android.material.datepicker.SingleDateSelector
import com.sg.brasatix.ui.editimage.brightness.BrightnessFragment
import com.sg.brasatix.ui.editimage.crop.CropFragment
import com.sg.brasatix.ui.editimage.rotate.RotateFragment
import com.sg.brasatix.ui.view.CustomAlertDialog
import com.sg.brasatix.ui.view.InfoDialog
import com.sg.brasatix.ui.view.InfoTextDialog
import com.sg.brasatix.ui.view.RegisterHelpDialog

/**
 * kind is fixed at construction, so one instance always dispatches to the same branch; target is
 * only checked by the cast inside that branch.
 */
class DispatchClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Nothing happens when the editor has no EditText; otherwise the text is emptied
                // in place and the clear icon is updated afterwards so it matches the now empty
                // field.
                val ed = target as ClearableEditor
                ed.editText?.let {
                    it.text?.clear()
                    ed.updateClearIcon()
                }
            }
            1 -> {
                val tr = target as FocusTracker
                tr.reset()
            }

            2 -> {
                val toggle = target as PasswordToggle
                val textView = toggle.textView
                if (textView != null) {
                    //Store the current cursor location
                    val selectionEnd = textView.selectionEnd
                    //Set to display password
                    if (textView.transformationMethod is PasswordTransformationMethod) {
                        textView.transformationMethod = null
                    } else { //Set to hide password
                        textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    //Restore cursor position
                    if (selectionEnd >= 0) {
                        textView.setSelection(selectionEnd)
                    }
                    // refresh runs after the transformation has changed, so the toggle reflects
                    // the new shown or hidden state.
                    toggle.refresh()

                }
            }

            3 -> {
                val holder = target as BillItemViewHolder
                val selected = holder.selected
                val b = holder.binding
                // Collapse or expand the content and swap the title's indicator drawable
                if (selected) {
                    val tvTitle = b.summaryView
                    val llContent = b.firstRow
                    val layoutParams = llContent.layoutParams
                    layoutParams.height = 0
                    // The params object is assigned back rather than only mutated, so the view
                    // lays itself out again with the new height.
                    llContent.layoutParams = layoutParams
                    kotlin.collections.d_2.n(tvTitle, ContextCompat.getDrawable(tvTitle.context, 2131231247))
                } else {
                    val tvTitle = b.summaryView
                    val llContent = b.firstRow
                    val layoutParams = llContent.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    llContent.layoutParams = layoutParams
                    kotlin.collections.d_2.n(tvTitle, ContextCompat.getDrawable(tvTitle.context, 2131231248))
                }
                // The flag flips only after the layout change, so the next click takes the
                // opposite branch.
                holder.selected = !selected
            }

            4 -> {
                val picker = target as PickerHeaderToggle
                // The cast requires k0() to return a SingleDateSelector, and n1 is enabled only
                // while that selector holds a date.
                picker.n1.setEnabled((picker.k0() as SingleDateSelector).selection != null)
                picker.l1.toggle()
                // a1 flips so that 1 becomes 0 and any other value, 0 included, becomes 1.
                picker.a1 = if (picker.a1 == 1) 0 else 1
                picker.q0(picker.l1)
                picker.o0()
            }

            5 -> {
                val dialog = target as CustomAlertDialog
                dialog.returnResult(1, true)
            }
            6 -> {
                // Kinds 6 to 8 differ only in the dialog type, and each one closes by navigating
                // up from that dialog.
                DrawableCompatUtils.findNavController((target as InfoDialog)).navigateUp()
            }

            7 -> {
                DrawableCompatUtils.findNavController((target as InfoTextDialog)).navigateUp()
            }

            8 -> {
                DrawableCompatUtils.findNavController((target as RegisterHelpDialog)).navigateUp()
            }

            9 -> {
                val imageFragment = target as BrightnessFragment
                val bitmap: Bitmap?
                if (imageFragment.binding.brightnessView.bright.toInt() != 0) {
                    val drawable: Drawable = imageFragment.binding.brightnessView.drawable
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    val source: Bitmap
                    if (drawable is BitmapDrawable) {
                        if (drawable.bitmap == null) {
                            throw IllegalArgumentException("bitmap is null")
                        }
                        // A BitmapDrawable's bitmap is reused as is when it already matches the
                        // intrinsic size; otherwise a scaled copy is made, so a 1000x800 bitmap
                        // with a 500x400 intrinsic size becomes a 500x400 copy.
                        source = if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                            drawable.bitmap
                        } else {
                            Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                        }
                    } else {
                        // Render the drawable at its intrinsic size, then restore its bounds
                        val bounds = drawable.bounds
                        val left = bounds.left
                        val top = bounds.top
                        val right = bounds.right
                        val bottom = bounds.bottom
                        source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        drawable.setBounds(0, 0, width, height)
                        drawable.draw(Canvas(source))
                        // The old bounds are put back because setBounds changes the same drawable
                        // that the brightness view is still showing.
                        drawable.setBounds(left, top, right, bottom)
                    }
                    val bright = imageFragment.binding.brightnessView.bright
                    // Offset the red, green and blue channels by the brightness value
                    val matrixValues = floatArrayOf(
                        1.0f, 0.0f, 0.0f, 0.0f, bright,
                        0.0f, 1.0f, 0.0f, 0.0f, bright,
                        0.0f, 0.0f, 1.0f, 0.0f, bright,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                    // For bright 40, a pixel with red 100 comes out at 140, and any result over
                    // 255 is clamped. Alpha keeps its value.
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0.0f)
                    matrix.set(matrixValues)
                    val filter = ColorMatrixColorFilter(matrix)
                    val paint = Paint()
                    paint.colorFilter = filter
                    // copy is asked for a mutable ARGB_8888 bitmap, which a Canvas needs in order
                    // to draw into it.
                    bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
                    Canvas(bitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint)
                } else {
                    bitmap = null
                }
                // The result, or null, is handed over before navigating away, so the previous
                // screen can read it once it returns.
                imageFragment.setBitmap(bitmap)
                val navController = DrawableCompatUtils.findNavController(imageFragment)
                // If there is no previous back stack entry, the flag is skipped and navigateUp
                // still runs.
                navController.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
                navController.navigateUp()
            }

            10 -> {
                val m_ImageFragment = target as CropFragment
                // Unlike kinds 9 and 11, this branch has no unchanged case: the crop view's
                // current result is always passed on.
                val croppedImage = m_ImageFragment.binding.cropView.croppedImage
                m_ImageFragment.setBitmap(croppedImage)
                val modelController = DrawableCompatUtils.findNavController(m_ImageFragment)
                modelController.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
                modelController.navigateUp()
            }

            11 -> {
                val fragment = target as RotateFragment
                var rotateBitmap: Bitmap? = null
                // Angles that are multiples of 360, such as 720, leave rotateBitmap null, and that
                // null is what setBitmap receives.
                if (fragment.binding.rotateImageView.rotateAngle != 0 && fragment.binding.rotateImageView.rotateAngle % 360 != 0) {
                    val _rotateBitmap = fragment.currentBitmap
                    val imageRect = fragment.binding.rotateImageView.imageNewRect
                    // The output size comes from imageNewRect, truncated to whole pixels; if that
                    // rect is null, the !! throws here.
                    rotateBitmap = Bitmap.createBitmap(imageRect!!.width().toInt(), imageRect.height().toInt(), Bitmap.Config.ARGB_8888)

                    val mTempCanvas = Canvas(rotateBitmap)

                    val rx =  _rotateBitmap.width shr 1
                    val ry =  _rotateBitmap.height shr 1
                    val rw =  _rotateBitmap.width
                    val rh =  _rotateBitmap.height
                    // The source is placed so its centre meets the output's centre. A 400x200
                    // bitmap in a 200x400 rect gives centerX -100 and centerY 100, so rectF spans
                    // -100,100 to 300,300 around the point 100,200.
                    val centerX = imageRect.width() / 2f - rx
                    val centerY = imageRect.height() / 2f - ry
                    val rectF = RectF(centerX, centerY, rw.toFloat() + centerX, rh.toFloat() + centerY)

                    // save and restore bracket the rotation, which pivots on the output centre so
                    // the centred image turns in place.
                    mTempCanvas.save()
                    mTempCanvas.rotate(fragment.binding.rotateImageView.rotateAngle.toFloat(), imageRect.width() / 2f, imageRect.height() / 2f)
                    mTempCanvas.drawBitmap(_rotateBitmap, Rect(0, 0, _rotateBitmap.width, _rotateBitmap.height), rectF, null)
                    mTempCanvas.restore()
                }
                fragment.setBitmap(rotateBitmap)
                val navController = DrawableCompatUtils.findNavController(fragment)
                navController.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
                navController.navigateUp()
            }

            // Kind 12 calls onAction. Any negative kind or any kind past 12 falls to the else
            // branch, which runs target as a Runnable and does nothing when target is null.
            12 -> {
                (target as ActionCallback).onAction()
            }

            else->{
                (target as Runnable?)?.run()
            }



        }
    }
}
