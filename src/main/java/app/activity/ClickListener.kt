package app.activity

import android.view.View
import app.nav3.BenefitsAdapter
import app.nav3.BenefitsToNordeZaArgs
import app.nav3.BenefitsToPdfViewArgs
import app.util3.navigateSafely
import com.sg.brasatix.data.model.PolicyCoverage
import com.sg.brasatix.data.model.Scheme

/**
 * A list row's click, by kind: 2 a benefits scheme card (opens the scheme's detail for the selected
 * member), 3 a policy coverage row (opens its PDF).
 */
class ClickListener(val adapter: Any, val kind: Int, val item: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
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
        }
    }
}
