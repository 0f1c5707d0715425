/*
 * Binds a bill section and a title string onto a section layout: item rows, a total name and cost,
 * and a summary line. Each setter stores its value, ORs a bit into dirtyFlags under the object
 * lock (1 for the bill section, 2 for the title, 4 for a full refresh), then requests a rebind.
 * executeBindings later reads and clears those bits in one locked step. It updates only the views
 * whose inputs changed, so setters may run many times before a single pass applies them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.drawable.DrawableLoader
import com.sg.brasatix.R
import com.sg.brasatix.data.model.BillSection
import com.sg.brasatix.data.model.BillSectionItem
import kotlin.collections.d_2

/**
 * The positional array from mapBindings supplies the views handed to the base binding; index 6
 * comes from the layoutTotal entry in sViewsWithIds.
 */
class BillSectionBinding private constructor(view: View, bindings: Array<Any?>) : BillSectionBaseBinding(
    null,
    view,
    bindings[6] as LinearLayout,
    bindings[2] as LinearLayout,
    bindings[0] as LinearLayout,
    bindings[1] as TextView
) {
    /**
     * Pending-change bits. The all-bits-set start value is replaced by 4 as soon as the init block
     * calls invalidateAll.
     */
    var dirtyFlags = -1L
    val totalLayout: LinearLayout
    val totalNameView: TextView
    val totalCostView: TextView

    init {
        secondRow.setTag(null)
        thirdRow.setTag(null)
        totalLayout = bindings[3] as LinearLayout
        totalLayout.setTag(null)
        totalNameView = bindings[4] as TextView
        totalNameView.setTag(null)
        totalCostView = bindings[5] as TextView
        totalCostView.setTag(null)
        summaryView.setTag(null)
        setRootTag(view)
        // Leaves dirty = 4, which hits the 7, 5 and 4 masks alike, so the first pass fills every
        // view.
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    /**
     * Variable id 21 routes to the bill section and id 7 to the title. Any other id returns false,
     * telling the caller this binding does not own it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (21 == variableId) {
            setBillSection(variable as BillSection?)
        } else {
            if (7 != variableId) {
                return false
            }
            setTitle(variable as String?)
        }
        return true
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setBillSection(billSection: BillSection?) {
        this.billSection = billSection
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val billSection = this.billSection
        val title = this.title
        // Any of the three bits rebuilds the item rows and the formatted cost, because both depend
        // on the title as well as the section. For example, after only setTitle, dirty = 2: 2 and
        // 7 is nonzero, so rows are rebuilt, but 2 and 5 is zero, so the total name, summary text
        // and total visibility stay as they were.
        val refreshFlags = dirty and 7L
        val totalName: String?
        val name: String?
        val hasTotalCost: Boolean
        val items: List<BillSectionItem>?
        val totalCostFormatted: String?
        if (refreshFlags != 0L) {
            if (dirty and 5L != 0L) {
                val totalCost: Double?
                if (billSection != null) {
                    totalCost = billSection.totalCost
                    totalName = billSection.totalName
                    name = billSection.name
                } else {
                    totalCost = null
                    totalName = null
                    name = null
                }
                // True only when a section exists and its totalCost is non-null; a null section
                // gives false.
                hasTotalCost = totalCost != null
            } else {
                totalName = null
                name = null
                hasTotalCost = false
            }
            if (billSection != null) {
                items = billSection.items
                totalCostFormatted = billSection.getTotalCostFormatted(root.context, title)
            } else {
                totalCostFormatted = null
                items = null
            }
        } else {
            totalCostFormatted = null
            totalName = null
            name = null
            items = null
            hasTotalCost = false
        }
        if (refreshFlags != 0L) {
            val container = secondRow
            // Rows are cleared before re-adding so repeated passes never duplicate item views. A
            // null section or null item list leaves the container empty.
            container.removeAllViews()
            if (items != null) {
                // one inflated row per bill item
                for (item in items) {
                    val inflater = LayoutInflater.from(container.context)
                    val itemBinding = ViewDataBinding.inflateInternal<BillSectionItemBinding>(inflater, 2131493015, null, false, null)
                    itemBinding.setItem(item)
                    itemBinding.setSubtext(title)
                    container.addView(itemBinding.root)
                }
            }
            TextViewBindingAdapter.setText(totalCostView, totalCostFormatted)
        }
        if (dirty and 5L != 0L) {
            d_2.x(totalLayout, hasTotalCost)
            TextViewBindingAdapter.setText(totalNameView, totalName)
            TextViewBindingAdapter.setText(summaryView, name)
        }
        // The summary drawable is loaded only on a full refresh (bit 4), not on section or title
        // changes.
        if (dirty and 4L != 0L) {
            d_2.n(summaryView, DrawableLoader.load(summaryView.context, 2131231247))
        }
    }

    /**
     * Pending while any dirty bit remains set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so this path never marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.layoutTotal, 6)
        }
    }
}
