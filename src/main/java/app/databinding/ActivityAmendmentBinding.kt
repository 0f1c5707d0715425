/*
 * Binds one ActivityAmendment to a row with an icon, a title and a description, and marks parts of
 * the description with text-appearance, colour and strikethrough spans. Setting the amendment or
 * invalidating sets bits in a dirty mask and requests a rebind. executeBindings later takes and
 * clears that mask under the lock, reads the amendment's fields and writes them to the three
 * views.
 */
package app.databinding

import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util3.applySpan
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ActivityAmendment

class ActivityAmendmentBinding private constructor(_root: View, bindings: Array<Any?>) : ViewDataBinding(null, _root, 0)
{
    /**
     * Bit 0x1 means the amendment changed and bit 0x2 means a full invalidation. The field starts
     * with all bits set, then the init block below replaces it with 0x2. The 0x3 test in
     * executeBindings still matches 0x2, so the first pass binds everything.
     */
    @JvmField
    var mDirtyFlags = -0x1L

    @JvmField
    val imageView: ImageView
    @JvmField
    val textView2: TextView
    @JvmField
    val textView3: TextView

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, null))
    {
    }

    /**
     * Slot 0 of the mapped array is the root LinearLayout and slots 1 to 3 are the icon, title and
     * description views; each view's tag is cleared once mapping is done.
     */
    init
    {
        (bindings[0] as LinearLayout).setTag(null)

        imageView = bindings[1] as ImageView
        imageView.setTag(null)
        textView2 = bindings[2] as TextView
        textView2.setTag(null)
        textView3 = bindings[3] as TextView
        textView3.setTag(null)

        setRootTag(_root)
        // This call comes last because the rebind it schedules writes to the view fields assigned
        // above.
        invalidateAll()
    }

    override
    fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0L)
                return true
        }
        return false
    }

    override
    fun invalidateAll()
    {
        synchronized(this)
        {
            // It assigns rather than ORs, so a pending amendment bit is folded into the
            // full-invalidation bit; both lead into the same single block in executeBindings.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        return false
    }

    override
    fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        var variableSet = true
        // Only variable id 21 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (21 == variableId)
            setAmendment(variable as ActivityAmendment?)
        else
            variableSet = false
        return variableSet
    }

    fun setAmendment(amendment: ActivityAmendment?)
    {
        // The field is written before the dirty bit is set, so a pass triggered by that bit sees
        // the new amendment.
        this.amendment = amendment
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override
    fun executeBindings()
    {
        var drawable: Drawable? = null
        var dirtyFlags: Long
        // The mask is copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var title: String? = null
        var desc: String? = null
        var highlight: String? = null
        var strike: String? = null

        val amendment = amendment
        // With a null amendment every local stays null, so the block below clears the icon and
        // both texts and adds no spans.
        if (dirtyFlags and 0x3L != 0L && amendment != null)
        {
            title = amendment.title
            desc = amendment.desc
            highlight = amendment.highlight
            drawable = amendment.getIconDrawable(root.context)
            strike = amendment.strike
        }

        if (dirtyFlags and 0x3L != 0L)
        {
            imageView.setImageDrawable(drawable)

            TextViewBindingAdapter.setText(this.textView2, title)
            TextViewBindingAdapter.setText(this.textView3, desc)

            // Styles and colours the highlighted part of the description
            val view = this.textView3
            // This runs after setText on the description, so the spans apply to the new text
            // rather than to the previous amendment's.
            if (highlight != null)
            {
                val text = view.text as? SpannableString ?: SpannableString(view.text)
                text.applySpan(highlight, TextAppearanceSpan(view.context, R.style.span_PurpleShapedText), true)
                text.applySpan(highlight, ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.teal_disable)), true)
                view.text = text
            }
            // Strikes through the struck part of the description
            val view2 = this.textView3
            if (strike != null)
            {
                // The text is read back from the view, so when the view returns the highlighted
                // SpannableString the strikethrough joins the highlight spans on it; any other
                // text is wrapped in a new SpannableString first.
                val text = view2.text as? SpannableString ?: SpannableString(view2.text)
                text.applySpan(strike, StrikethroughSpan(), false)
                view2.text = text
            }
        }
    }

    @JvmField
    var amendment: ActivityAmendment? = null
}
