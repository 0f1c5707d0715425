package links

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Movement method for texts with links: a tap released on a link is reported to the listener
 * (with the text view) instead of opening the link; with no listener the link opens as usual.
 */
class LinkMovementHandler : LinkMovementMethod() {
    private var listener: View.OnClickListener? = null

    fun setListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val current = listener
        if (current != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            if (buffer.getSpans(offset, offset, ClickableSpan::class.java).isNotEmpty()) {
                current.onClick(widget)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
