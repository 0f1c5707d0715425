package app.nav3

import D0.E_2
import D0.a0_2
import androidx.databinding.g_2
import androidx.recyclerview.widget.RecyclerView
import app.activity.ClickListener
import app.binding.CommonUtils
import app.databinding.PolicyCoverageBinding
import app.databinding.SchemeItemBinding
import com.sg.brasatix.data.model.PolicyCoverage
import com.sg.brasatix.data.model.Scheme

/**
 * viewType is fixed per adapter, not per item: 0 shows Scheme items, anything else PolicyCoverage.
 * Every item must be of that type or the casts in binding throw ClassCastException.
 */
class BenefitsAdapter(
    val observer: BenefitsFragmentObserver,
    val viewType: Int
) : E_2() {

    val items: ArrayList<Any?> = ArrayList()

    override fun a(): Int = items.size

    /**
     * The viewType parameter is ignored; the adapter's own viewType chooses the layout.
     */
    override fun h(viewType: Int, view: RecyclerView): a0_2 {
        val inflater = CommonUtils.inflaterFor(view, "parent")
        return when (this.viewType) {
            0 -> ViewBindingHolder(g_2.p(inflater, 2131493013, view, false, null) as SchemeItemBinding)
            else -> ListItemViewHolder(g_2.p(inflater, 2131493042, view, false, null) as PolicyCoverageBinding)
        }
    }

    override fun g(holder: a0_2, position: Int): Unit = when (viewType) {
        0 -> with(holder as ViewBindingHolder) {
            val item = items[position] as Scheme
            val d = ClickListener(this@BenefitsAdapter, 2, item)
            binding.run {
                scheme = item
                // Scheme cards are always bound as selected.
                this.selected = true
                cardView.setOnClickListener(d)
                m()
            }
        }
        else -> with(holder as ListItemViewHolder) {
            val item = items[position] as PolicyCoverage
            val d = ClickListener(this@BenefitsAdapter, 3, item)
            binding.run {
                coverage = item
                cardView.setOnClickListener(d)
                m()
            }
        }
    }
}
