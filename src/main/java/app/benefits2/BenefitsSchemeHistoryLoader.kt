/*
 * Ties the scheme history fragment to its view model: a refresh reads the scheme and dependant ids
 * from the model and writes the outcome back into the model's historyData.
 */
package app.benefits2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.drawable.ApiCalls
import app.util3.navigateSafely
import com.sg.brasatix.data.model.SchemeHistory
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.benefits_scheme_history.BenefitsSchemeHistoryFragment

/**
 * The scheme history screen's actions: pull-to-refresh loads the history again (the list refills
 * through historyData), and a tapped record opens its detail.
 */
class BenefitsSchemeHistoryLoader(val fragment: BenefitsSchemeHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The model is read on every pull, so a changed schemeId or dependantId is picked up on
        // the next refresh.
        val viewModel = fragment.model
        // Both outcomes first stop the refresh spinner, so a failed pull still ends. A success
        // with no body posts SUCCESS with null data.
        ApiCalls.enqueue(
            viewModel.schemeRepository.api.getSchemeHistory(viewModel.schemeId, viewModel.dependantId),
            { fragment.binding.refreshLayout.isRefreshing = false; viewModel.historyData.value = Resource(Resource.Status.SUCCESS, it?.data, null) },
            { fragment.binding.refreshLayout.isRefreshing = false; viewModel.historyData.value = Resource(Resource.Status.ERROR, null, it) }
        )
    }

    fun openHistory(history: SchemeHistory) {
        // The tapped record travels in the action's arguments, so the detail screen receives it
        // without another call.
        navigateSafely(fragment, ActionBenefitsSchemeHistoryToDetail(history), null)
    }
}
