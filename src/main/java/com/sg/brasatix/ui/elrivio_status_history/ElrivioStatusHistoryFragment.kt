/*
 * Shows one elrivio item's status history in a vertical list with pull-to-refresh. On view
 * creation it observes statuses through ElrivioStatusHistoryListener, creates the adapter,
 * registers another listener instance for refresh, mirrors loadingState to the loading handler and
 * finally requests the statuses.
 */
package com.sg.brasatix.ui.elrivio_status_history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ElrivioStatusHistoryBinding
import app.obnetro.ElrivioStatusHistoryListener
import app.bills.ui.ElrivioStatusAdapter

@AndroidEntryPoint
class ElrivioStatusHistoryFragment : Hilt_ElrivioStatusHistoryFragment<ElrivioStatusHistoryBinding, ElrivioStatusHistoryViewModel>() {

    override fun getLayoutId() = R.layout.fragment_elrivio_status_history
    override fun getViewModelClass() = ElrivioStatusHistoryViewModel::class.java

    var statusAdapter: ElrivioStatusAdapter? = null

    /**
     * elrivioId is never null here, because the view model rejects a missing or null argument.
     */
    override fun getAnalyticsArgs(): Bundle? {
        val bundle = Bundle()
        bundle.putString("elrivio_id", model.elrivioId)
        return bundle
    }

    override fun getAnalyticsScreenName() = "ClaimStatusHistory"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Updates are forwarded by method reference to a listener instance separate from the one
        // used for refresh; both hold this fragment.
        model.statuses.observe(viewLifecycleOwner, ElrivioStatusHistoryListener(this)::onChanged)

        // statusAdapter stays null until this call, which comes after the statuses observer is
        // registered.
        setupStatusesAdapter()

        binding.refreshLayout.setOnRefreshListener(ElrivioStatusHistoryListener(this))

        model.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }

        // Each view creation asks for the statuses again; the result arrives through the statuses
        // observer above, including the error resource on failure.
        model.loadElrivioStatuses()
    }

    private fun setupStatusesAdapter() {
        statusAdapter = ElrivioStatusAdapter(4)
        binding.recyclerView.adapter = statusAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

}
