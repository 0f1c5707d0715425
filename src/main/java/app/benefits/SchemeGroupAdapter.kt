package app.benefits

import D0.E_2
import D0.a0_2
import androidx.databinding.g_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommonUtils
import app.databinding.SchemeGroupBinding
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.model.SchemeGroup

class SchemeGroupAdapter(
    val fragment: Fragment,
    val analyticsHandler: AnalyticsHandler
) : E_2() {
    /**
     * This is read at bind time, so changing it affects only rows bound afterwards.
     */
    var isEnterprise = false
    val items = ArrayList<Any?>()

    override fun a(): Int = items.size

    override fun h(viewType: Int, view: RecyclerView): a0_2 {
        val inflater = CommonUtils.inflaterFor(view, "parent")
        return BindingHolder(g_2.p(inflater, 2131493045, view, false, null) as SchemeGroupBinding)
    }

    override fun g(holder: a0_2, position: Int): Unit = with(holder as BindingHolder) {
        binding.run {
            val item = items[position] as SchemeGroup
            val enterprise = isEnterprise
            val fragment = this@SchemeGroupAdapter.fragment
            val analyticsHandler = this@SchemeGroupAdapter.analyticsHandler
            // setup data
            schemeGroup = item
            // Groups start expanded only for enterprise schemes.
            this.expanded = enterprise
            // A new pager adapter is built on every bind. Null categories give an empty pager
            // rather than a crash.
            viewPager.adapter = CategoryPagerAdapter(fragment, item.categories ?: ArrayList(), enterprise)
            // setup view pager
            viewPager.run {
                // Keeps up to three pages on each side attached, so neighbouring pages stay laid
                // out while the transformer offsets them.
                offscreenPageLimit = 3
                val pageMarginPx =
                    holder.a.resources.getDimensionPixelOffset(2131165350)
                val offsetPx = holder.a.resources.getDimensionPixelOffset(2131165352)
                // The offset is passed first and the margin second. Both are pixel values read
                // from dimension resources.
                setPageTransformer(FloatPair(offsetPx.toFloat(), pageMarginPx.toFloat()))
                // registers the page change callback in the pager's callback list
                (c.b as ArrayList<Any?>).add(PageChangeDispatcher(
                    currentPosition = 0,
                    handler = analyticsHandler
                ))
            }
            m()
        }
    }
}
