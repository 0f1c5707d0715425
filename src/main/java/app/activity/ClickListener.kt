package app.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.adapter2.SelectionAdapter
import app.crashlytics.CallbackDispatcher
import app.nav3.BenefitsAdapter
import app.nav3.BenefitsToNordeZaArgs
import app.nav3.BenefitsToPdfViewArgs
import app.util3.navigateSafely
import com.sg.brasatix.data.model.PolicyCoverage
import com.sg.brasatix.data.model.Scheme
import recycler.BaseViewHolder

/**
 * A list row's click, by [kind]: 2 a benefits scheme card (opens the scheme's detail for the
 * selected member), 3 a policy coverage row (opens its PDF); 8 a panel category (category sheet)
 * and 9 a claim category (category dialog) picked: handed to the screen below as ARG_CATEGORY, and
 * the picker closes; 11 a user row of the family coverage list ([item] its holder) becomes the
 * selected row.
 */
class ClickListener(val adapter: Any, val kind: Int, val item: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val fragment = (adapter as BenefitsAdapter).observer.fragment
                val directions = BenefitsToNordeZaArgs()
                directions.arguments["dependantId"] = fragment.model.selectedSchemeId.value
                directions.arguments["schemeId"] = (item as Scheme).schemeUid
                navigateSafely(fragment, directions, null)
            }
            3 -> {
                val fragment = (adapter as BenefitsAdapter).observer.fragment
                val coverage = item as PolicyCoverage
                navigateSafely(fragment, BenefitsToPdfViewArgs(coverage.title, coverage.url), null)
            }
            8, 9 -> {
                val picker = ((adapter as SelectionAdapter).extra as CallbackDispatcher).target as Fragment
                val navController = NavHostFragment.findNavController(picker)
                navController.previousBackStackEntry?.savedStateHandle?.set("ARG_CATEGORY", item)
                navController.popBackStack()
            }
            11 -> {
                val selection = adapter as SelectionAdapter
                val previous = selection.selectedPosition
                selection.selectedPosition = (item as BaseViewHolder).adapterPosition()
                if (previous >= 0) {
                    selection.notifyItemChanged(previous)
                }
                selection.notifyItemChanged(selection.selectedPosition)
            }
        }
    }
}
