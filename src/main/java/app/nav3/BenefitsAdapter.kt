/*
 * Recycler adapter that shows either schemes or policy coverages. The choice is made once, by the
 * viewType given to the constructor, not per item. Mode 0 inflates scheme cards and any other
 * value inflates coverage cards. Each card's click goes to a ClickListener built with this
 * adapter, a code (2 for schemes, 3 for coverages) and the bound item.
 */
package app.nav3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.activity.ClickListener
import app.binding.CommonUtils
import app.databinding.PolicyCoverageBinding
import app.databinding.SchemeItemBinding
import com.sg.brasatix.data.model.PolicyCoverage
import com.sg.brasatix.data.model.Scheme

class BenefitsAdapter(
    val observer: BenefitsFragmentObserver,
    val viewType: Int
) : RecyclerView.Adapter<ViewHolder>() {

    val items: ArrayList<Any?> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): ViewHolder {
        val inflater = CommonUtils.inflaterFor(view, "parent")
        // This reads the constructor's mode, and RecyclerView's viewType argument is ignored, so
        // all rows share one layout.
        return when (this.viewType) {
            0 -> ViewBindingHolder(DataBindingUtil.inflate(inflater, 2131493013, view, false) as SchemeItemBinding)
            else -> ListItemViewHolder(DataBindingUtil.inflate(inflater, 2131493042, view, false) as PolicyCoverageBinding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = when (viewType) {
        0 -> with(holder as ViewBindingHolder) {
            // Items must match the mode. For example, a PolicyCoverage in mode 0 throws
            // ClassCastException here.
            val item = items[position] as Scheme
            val d = ClickListener(this@BenefitsAdapter, 2, item)
            binding.run {
                scheme = item
                this.selected = true
                cardView.setOnClickListener(d)
                executePendingBindings()
            }
        }
        else -> with(holder as ListItemViewHolder) {
            // In any nonzero mode every item must be a PolicyCoverage, or this cast throws.
            val item = items[position] as PolicyCoverage
            val d = ClickListener(this@BenefitsAdapter, 3, item)
            binding.run {
                coverage = item
                cardView.setOnClickListener(d)
                executePendingBindings()
            }
        }
    }
}
