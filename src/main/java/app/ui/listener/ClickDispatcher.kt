/*
 * Routes a view click to one of five behaviours chosen by kind, casting target to the type that
 * behaviour needs. Kind 0 cancels an OutsideTouchDialog on an outside touch. Kind 1 sends an
 * AlertDialogController button message, then a what=1 message carrying the dialog. Kind 2 forwards
 * to an ActionCallback, kind 3 collapses a Toolbar's expanded action view, and any other value
 * changes the crop ratio of a CropFragment. A kind paired with the wrong target type throws
 * ClassCastException on the first click, so each pair must be chosen together at construction.
 */
package app.ui.listener

import android.os.Message
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sg.brasatix.ui.editimage.crop.CropFragment
import com.sg.brasatix.ui.editimage.crop.RatioText
import compat.AlertDialogController
import app.binding.listener.ActionCallback
import menu.ActionViewCollapsible
import menu.ToolbarExpandedItem
import sheet.OutsideTouchDialog

class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when (this.kind) {
            0 -> {
                val dialog = target as OutsideTouchDialog
                val touchOutsideCancel = dialog
                // Nothing happens unless the dialog is cancelable and showing. The
                // windowCloseOnTouchOutside theme attribute is read only once, defaulting to true,
                // and the initialized flag caches it so later clicks skip the lookup.
                if (touchOutsideCancel.cancelable && touchOutsideCancel.isShowing) {
                    if (!touchOutsideCancel.cancelOnTouchOutsideInitialized) {
                        val typedArray = touchOutsideCancel.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        touchOutsideCancel.cancelOnTouchOutside = typedArray.getBoolean(0, true)
                        typedArray.recycle()
                        touchOutsideCancel.cancelOnTouchOutsideInitialized = true
                    }
                    if (touchOutsideCancel.cancelOnTouchOutside) {
                        touchOutsideCancel.cancel()
                    }
                }
            }
            1 -> {
                val controller = this.target as AlertDialogController
                // Message.obtain sends a copy, so the stored message can be sent again on later
                // clicks. A button without a message sends nothing here, but the handler still
                // gets message 1 with the dialog on every click.
                val message = if (view == controller.positiveButton && controller.positiveMessage != null) {
                    Message.obtain(controller.positiveMessage)
                } else if (view == controller.negativeButton && controller.negativeMessage != null) {
                    Message.obtain(controller.negativeMessage)
                } else if (view == controller.neutralButton && controller.neutralMessage != null) {
                    Message.obtain(controller.neutralMessage)
                } else null
                message?.sendToTarget()
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget()
            }
            2 -> {
                (this.target as ActionCallback).onAction()
            }
            3 -> {
                val toolbar = this.target as Toolbar
                val item = ToolbarExpandedItem(toolbar)
                // Collapses only when the toolbar currently has an expanded action view; otherwise
                // the click does nothing.
                val actionView: ActionViewCollapsible? = item?.expandedItem
                if (actionView != null) {
                    actionView.collapseActionView()
                }
            }
            else -> {
                val fragment = this.target as CropFragment
                // Clears the previously selected label before marking the clicked one, then stores
                // it as the selection. The clicked view must be a TextView whose tag is a
                // RatioText.
                fragment.setRatioSelected(fragment.selectedText, false)
                val clickedText = view as TextView
                fragment.setRatioSelected(clickedText, true)
                fragment.selectedText = clickedText
                val ratio = clickedText.getTag() as RatioText
                // FREE unlocks the crop frame. FIT_IMAGE uses the bitmap's own width and height,
                // and changes nothing when no bitmap is loaded. Every other ratio, SQUARE
                // included, takes its width and height from aspectRatio(). Analytics always logs:
                // fixed strings for the three named cases, and the ratio's label resource string
                // otherwise.
                when (ratio) {
                    RatioText.FREE -> {
                        fragment.analyticsHandler.logCropSize("free")
                        fragment.binding.cropView.setFixedAspectRatio(false)
                    }
                    RatioText.FIT_IMAGE -> {
                        fragment.analyticsHandler.logCropSize("original")
                        fragment.bitmap?.let { bmp ->
                            fragment.binding.cropView.setAspectRatio(bmp.width, bmp.height)
                        }
                    }
                    RatioText.SQUARE -> {
                        fragment.analyticsHandler.logCropSize("square")
                        val size = ratio.aspectRatio()
                        val squareEdge = size.width
                        fragment.binding.cropView.setAspectRatio(squareEdge, size.height)
                    }
                    else -> {
                        fragment.analyticsHandler.logCropSize(fragment.getString(ratio.labelRes))
                        val size = ratio.aspectRatio()
                        fragment.binding.cropView.setAspectRatio(size.width, size.height)
                    }
                }
            }
        }
    }
}
