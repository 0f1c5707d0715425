/*
 * Binds one McActivity row. executeBindings copies the item's provider name, parsed date,
 * submitted visibility and a formatted title into the row's text views, and mirrors the selected
 * flag onto itemLayout. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * a bind pass only touches the views whose bits are set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sg.brasatix.data.model.McActivity

/**
 * mapBindings slots 0 and 2 go to the base constructor, 1, 3, 4 and 5 to the TextView fields
 * below, and slot 6 is where the id-only view from sViewsWithIds lands.
 */
class ActivityItemBinding private constructor(v: View, vararg bindings: Any?) :
    McActivityItemBinding(
        null,
        v,
        (bindings[0] as FrameLayout?),
        (bindings[2] as TextView?)
    ) {
    /**
     * Bit 1 means activity changed, bit 2 means selected changed and bit 4 means full invalidate;
     * init replaces the all-ones start value with 4 through invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val providerNameText: TextView
    val dateText: TextView
    val submittedText: TextView
    val submittedLabelText: TextView

    init {
        itemLayout.setTag(null as Any?)
        providerNameText = bindings[1] as TextView
        providerNameText.setTag(null as Any?)
        dateText = bindings[3] as TextView
        dateText.setTag(null as Any?)
        submittedText = bindings[4] as TextView
        submittedText.setTag(null as Any?)
        submittedLabelText = bindings[5] as TextView
        submittedLabelText.setTag(null as Any?)
        titleText.setTag(null as Any?)
        setRootTag(v)
        invalidateAll()
    }

    constructor(v: View) : this(
        v, *ViewDataBinding.mapBindings(
            null, v, 7, null,
            sViewsWithIds
        )
    ) {

    }

    public override fun executeBindings() {
        var viewModelEnabled: Boolean = false
        var dirtyFlagsLocal: Long = 0
        // Snapshot and clear under the lock, so a setter that runs during this pass re-marks its
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val currentActivity: McActivity? = activity
        val currentSelected: Boolean = selected
        // Mask 5 is the activity bit or the invalidate bit. Example: after only setSelected the
        // flags are 2, and 2 and 5 is 0, so the text views keep their current values.
        val dirtyFlagsActivity: Long = dirtyFlagsLocal.and((5).toLong())
        var dateParsed: String? = null
        var mcSubmittedView: Int = 0
        var providerName: String? = null
        var titleString: String? = null
        if (dirtyFlagsActivity != (0).toLong()) {
            var mcSubmitted: Boolean? = null
            var no: String? = null
            var category: String? = null
            // With a null activity every string stays null, mcSubmittedView stays 0
            // (View.VISIBLE), and submitted unboxes to false.
            if (currentActivity != null) {
                mcSubmitted = currentActivity.isMcSubmitted
                no = currentActivity.no
                dateParsed = currentActivity.dateParsed
                mcSubmittedView = currentActivity.mcSubmittedView
                category = currentActivity.category
                providerName = currentActivity.providerName
            }
            val submitted: Boolean = ViewDataBinding.safeUnbox(mcSubmitted)
            titleString = titleText.resources.getString(2131952607, category, no)
            viewModelEnabled = !submitted
        }
        // Mask 6 is the selected bit or the invalidate bit, so selection updates independently of
        // the activity data.
        if (dirtyFlagsLocal.and((6).toLong()) != (0).toLong()) {
            // api target 1

            itemLayout.isSelected = currentSelected
        }
        if (dirtyFlagsActivity != (0).toLong()) {
            // api target 1

            kotlin.collections.d_2.r(itemLayout, viewModelEnabled, null)
            TextViewBindingAdapter.setText(providerNameText, providerName)
            TextViewBindingAdapter.setText(dateText, dateParsed)
            submittedText.visibility = mcSubmittedView
            submittedLabelText.visibility = mcSubmittedView
            TextViewBindingAdapter.setText(titleText, titleString)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so only the setters below ever mark this binding
        // dirty.
        return false
    }

    /**
     * 21 is the activity id and 29 the selected id for this layout; any other id returns false to
     * report that the variable is not part of it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (21 == variableId) {
            setActivity(variable as McActivity?)
        }
        else if (29 == variableId) {
            // A null value fails this cast, so selected must be supplied as a real Boolean.
            setSelected(variable as Boolean)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun setActivity(activity: McActivity?) {
        this.activity = activity
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131297091, 6)
        }
    }
}
