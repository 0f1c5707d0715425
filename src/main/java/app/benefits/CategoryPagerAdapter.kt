/*
 * Pager adapter that builds one detail fragment for each scheme group category. It passes each
 * fragment its category, the enterprise flag, where the page sits in the list and whether it is
 * the only page, all through the arguments bundle.
 */
package app.benefits

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sg.brasatix.data.enums.ViewPagerPosition
import com.sg.brasatix.data.model.SchemeGroupCategory
import com.sg.brasatix.ui.benefits.BenefitsGroupDetailFragment

class CategoryPagerAdapter(
    fragment: Fragment,
    val categories: List<SchemeGroupCategory>,
    val enterprise: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment = with(categories) {
        // The first-page branch is checked before the last-page one. With one category, position 0
        // matches both and gets START. With three, positions 0, 1 and 2 give START, MIDDLE and
        // LAST.
        val item = when(position) {
            0 -> ViewPagerPosition.START
            size - 1 -> ViewPagerPosition.LAST
            else -> ViewPagerPosition.MIDDLE
        }
        val category = get(position)
        val single = size == 1
        BenefitsGroupDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_item", category)
                putBoolean("key_enterprise", enterprise)
                putSerializable("key_position", item)
                putBoolean("key_single", single)
            }
        }
    }

}
