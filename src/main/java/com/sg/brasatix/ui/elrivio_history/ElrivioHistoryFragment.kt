/*
 * Shows one elrivio item's history in a horizontal list. On view creation it hooks its view
 * model's LiveData up to observers, the adapter and the loading handler, then starts the load. A
 * removed event closes the screen.
 */
package com.sg.brasatix.ui.elrivio_history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ElrivioHistoryBinding
import app.elrivio.ElrivioHistoryObserver
import adapter.EclaimHistoryAdapter

@AndroidEntryPoint
class ElrivioHistoryFragment :
    Hilt_ElrivioHistoryFragment<ElrivioHistoryBinding, ElrivioHistoryViewModel>() {

    override fun getLayoutId() = R.layout.fragment_elrivio_history
    override fun getViewModelClass() = ElrivioHistoryViewModel::class.java
    override fun getAnalyticsScreenName(): String = "ClaimHistoryDetail"
    var historyAdapter: EclaimHistoryAdapter? = null

    /**
     * elrivioId may be null, and then the bundle carries a null string.
     */
    override fun getAnalyticsArgs(): Bundle? {
        val bundle = Bundle()
        bundle.putString("elrivio_id", model.elrivioId)
        return bundle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two instances of the same observer class are used, told apart only by their second
        // argument, with updates forwarded through a method reference to onChanged.
        model.users.observe(viewLifecycleOwner, ElrivioHistoryObserver(this, 0)::onChanged)

        model.selectedClaimerId.observe(viewLifecycleOwner, ElrivioHistoryObserver(this, 1)::onChanged)

        // The adapter is created before the history observer is added, so receipts are not lost to
        // the null-safe call on historyAdapter.
        setupHistoryAdapter()

        model.history.observe(viewLifecycleOwner) { history ->
            historyAdapter?.setReceipt(history?.receipt)
        }

        model.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }

        // Navigates back only when getContentIfNotHandled returns content; an event it reports as
        // handled does nothing.
        model.removed.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { navigateBack() }
        }

        // Runs on every view creation, so coming back to the screen requests the history again.
        model.loadElrivioHistory()
    }

    private fun setupHistoryAdapter() {
        historyAdapter = EclaimHistoryAdapter(null)
        binding.historyList.adapter = historyAdapter
        // The false argument keeps normal left-to-right order; the list scrolls sideways.
        binding.historyList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }
}
