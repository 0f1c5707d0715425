/*
 * Binds an activity-history row: an icon chosen by an enabled flag, a title and subtitle from an
 * ActivityHistory, one inflated ActivityAmendmentBinding child per amendment in the container, and
 * an included header binding. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose bits are set. Bit 2 tracks the history, bit 4 the enabled flag and
 * bit 8 a full rebind from invalidateAll. The included header binding is invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.drawable.DrawableLoader
import com.sg.brasatix.data.model.ActivityAmendment
import com.sg.brasatix.data.model.ActivityHistory
import androidx.databinding.ViewDataBinding.IncludedLayouts
import kotlin.collections.d_2

class ActivityHistoryBinding2(
    bindingComponent: Any?,
    root: View,
    iconView: ImageView,
    headerBinding: CheckBoxBinding,
    container: LinearLayout,
    titleView: TextView,
    subtitleView: TextView
) : ActivityHistoryItemBinding(bindingComponent, root, iconView, headerBinding, container, titleView, subtitleView) {
    /**
     * Pending-change bits are set, read and cleared only inside synchronized(this), so a setter on
     * another thread cannot lose a bit while executeBindings swaps the value out.
     */
    var mDirtyFlags: Long = 0L

    companion object {
        private val sIncludes: IncludedLayouts

        init {
            // There are seven binding slots; the view in slot 1 includes the view_full_line
            // layout, and that layout's binding is placed in slot 6.
            sIncludes = IncludedLayouts(7)
            sIncludes.setIncludes(
                1, 
                arrayOf("view_full_line"), 
                intArrayOf(6), 
                intArrayOf(2131493127)
            )
        }

        /** The include table for the binding mapper (typed Any: Kotlin keeps IncludedLayouts protected). */
        @JvmField
        val includedLayouts: Any = sIncludes
    }

    /**
     * Bit 4 makes the next pass reload the icon and pass isEnabled to the header root and the
     * container; the history-derived views stay as they are.
     */
    override fun setEnabled(value: Boolean?) {
        this.mEnabled = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    /**
     * Bit 2 makes the next pass refill the title, the subtitle and the amendment rows; the icon is
     * left untouched.
     */
    override fun setHistory(value: ActivityHistory?) {
        this.mHistory = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    /**
     * Routes a generic variable id to the typed setter; ids 21 and 19 match the ids passed to
     * notifyPropertyChanged, and any other id returns false so the caller knows it was not
     * consumed.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        if (21 == variable) {
            setHistory(value as ActivityHistory?)
            return true
        }
        if (19 == variable) {
            setEnabled(value as Boolean?)
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The snapshot and the clear happen in one locked step, so a change arriving during the
        // pass sets fresh bits and schedules another pass instead of being wiped.
        var flags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        
        val history = mHistory
        val enabled = mEnabled
        
        var datetime: String? = null
        var amendments: List<ActivityAmendment>? = null
        var subtext: String? = null

        // 0x2 = history changed, 0x8 = full rebind
        if ((flags and 0xaL) != 0L && history != null) {
            datetime = history.datetime
            amendments = history.amendment
            subtext = history.subtext
        }

        var isEnabled = false
        var iconDrawable: Drawable? = null

        // 0x4 = enabled changed, 0x8 = full rebind
        if ((flags and 0xcL) != 0L) {
            // safeUnbox turns a null enabled value into false, so with no value set the second
            // icon is loaded and false is passed to both views.
            isEnabled = ViewDataBinding.safeUnbox(enabled)
            if ((flags and 0xcL) != 0L) {
                flags = flags or if (isEnabled) 32L else 16L
            }
            iconDrawable = DrawableLoader.load(
                iconView.context, 
                if (isEnabled) 2131231219 else 2131231207
            )
        }

        if ((flags and 0xcL) != 0L) {
            iconView.setImageDrawable(iconDrawable)
            d_2.x(headerLayout.root, isEnabled)
            d_2.x(container, isEnabled)
        }

        if ((flags and 0xaL) != 0L) {
            if (amendments != null) {
                // Existing rows are dropped before inflating, so rebinding the same list of three
                // amendments leaves three rows, not six; when the history or its amendment list is
                // null, the previous rows stay.
                container.removeAllViews()
                for (item in amendments) {
                    val inflater = LayoutInflater.from(container.context)
                    // Each amendment gets its own child binding, inflated with no parent and no
                    // attachment; addView then attaches its root to the container.
                    val itemBinding = ViewDataBinding.inflateInternal(inflater, 2131493009, null, false, null) as ActivityAmendmentBinding
                    itemBinding.setAmendment(item)
                    container.addView(itemBinding.root)
                }
            }
            TextViewBindingAdapter.setText(titleView, datetime)
            TextViewBindingAdapter.setText(subtitleView, subtext)
        }
        // Runs the included header binding's own pending updates after this binding's views are
        // set.
        executeBindingsOn(headerLayout)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 8 falls inside both the 0xa and 0xc masks, so the next pass
            // refreshes every view regardless of earlier bits.
            mDirtyFlags = 8L
        }
        headerLayout.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        // Pending work in the included header also counts, because executeBindings drives it.
        return headerLayout.hasPendingBindings()
    }

    override fun onFieldChange(id: Int, value: Any?, field: Int): Boolean {
        // Only field 0 of observable slot 0 is handled; returning true tells the framework to
        // schedule a rebind.
        if (id != 0) return false
        if (field == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        headerLayout.setLifecycleOwner(owner)
    }

    public override fun setRootTag(view: View) = super.setRootTag(view)
}
