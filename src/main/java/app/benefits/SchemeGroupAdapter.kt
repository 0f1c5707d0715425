/*
 * Recycler adapter in which every row is a scheme group with a horizontal pager of its categories.
 * Each row is inflated from a data-bound layout, and its pager gets a page change callback tied to
 * the analytics handler. Binding sets the group, sets the expanded state from the enterprise flag
 * and attaches a category pager adapter hosted by the given fragment. Callers fill items and set
 * the enterprise flag, then notify the adapter. Every item must be a SchemeGroup, or binding
 * throws.
 */
package app.benefits

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommonUtils
import app.databinding.ViewPagerBindingBase
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.model.SchemeGroup

class SchemeGroupAdapter(
    val fragment: Fragment,
    val analyticsHandler: AnalyticsHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isEnterprise = false
    val items = ArrayList<Any?>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is cast to RecyclerView, so any other parent type throws ClassCastException.
        val inflater = CommonUtils.inflaterFor(view as RecyclerView, "parent")
        return SchemeViewHolder(DataBindingUtil.inflate<ViewPagerBindingBase>(inflater, 2131493045, view, false).apply {
            // registers the page change callback in the pager's callback list, once for each row's pager
            viewPager.registerOnPageChangeCallback(PageChangeDispatcher(0, analyticsHandler))
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = with(holder as SchemeViewHolder) {
        binding.run {
            val item = items[position] as SchemeGroup
            val enterprise = isEnterprise
            val fragment = this@SchemeGroupAdapter.fragment
            // setup data
            setSchemeGroup(item)
            setExpanded(enterprise)
            // A group without categories gets an empty pager rather than a null list. A new pager
            // adapter is set on every bind, which replaces whatever a reused row showed before.
            viewPager.adapter = CategoryPagerAdapter(fragment, item.categories ?: ArrayList(), enterprise)
            // setup view pager
            viewPager.run {
                // Keeps up to three pages retained on each side of the visible one.
                offscreenPageLimit = 3
                val pageMarginPx =
                    holder.itemView.resources.getDimensionPixelOffset(2131165350)
                val offsetPx = holder.itemView.resources.getDimensionPixelOffset(2131165352)
                setPageTransformer(FloatPair(offsetPx.toFloat(), pageMarginPx.toFloat()))
            }
            // Applies the binding at once so the row's views hold the new data before the
            // RecyclerView lays it out.
            executePendingBindings()
        }
    }
}
