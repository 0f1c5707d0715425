/*
 * Shows a scheme's history as a vertical list with separators, and asks the scheme API for it each
 * time the view is created. The API response goes into the view model's historyData.
 * SchemeHistoryObserver watches historyData and rebuilds the items of historyAdapter from it. The
 * adapter and the pull-to-refresh listener each get their own BenefitsSchemeHistoryLoader built on
 * this fragment.
 */
package com.sg.brasatix.ui.benefits_scheme_history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.benefits2.BenefitsSchemeHistoryLoader
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BenefitsSchemeHistoryBinding
import app.dialog2.SeparatorItemDecoration
import elrivio.ElrivioHistoryAdapter
import app.drawable.ApiCalls
import com.sg.brasatix.data.utils.Resource

/**
 * binding and model are inherited rather than declared here; the overrides below name the layout
 * and the view-model class used for them.
 */
@AndroidEntryPoint
class BenefitsSchemeHistoryFragment
    : Hilt_BenefitsSchemeHistoryFragment<BenefitsSchemeHistoryBinding, BenefitsSchemeHistoryViewModel>() {

    override fun getLayoutId() = R.layout.fragment_benefits_scheme_history

    override fun getViewModelClass() = BenefitsSchemeHistoryViewModel::class.java

    override fun getAnalyticsScreenName() = "SchemeHistory"

    // The analytics bundle carries the scheme id that the view model read from the navigation
    // arguments.
    override fun getAnalyticsArgs(): Bundle? = Bundle().apply {
            putString("scheme_id", model.schemeId)
        }

    // Stays null until onViewCreated assigns it, and a new adapter replaces it on every view
    // creation; SchemeHistoryObserver skips the list refresh while it is null.
    var historyAdapter: ElrivioHistoryAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe to LiveData
        model.historyData.observe(viewLifecycleOwner, SchemeHistoryObserver(this))

        // Initialize RecyclerView
        historyAdapter = ElrivioHistoryAdapter(BenefitsSchemeHistoryLoader(this))
        binding.historyList.adapter = historyAdapter
        binding.historyList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.historyList.addItemDecoration(
            SeparatorItemDecoration(
                requireContext(),
                3
            )
        )
        // This listener is a separate BenefitsSchemeHistoryLoader instance from the one handed to
        // the adapter above.
        binding.refreshLayout.setOnRefreshListener(BenefitsSchemeHistoryLoader(this))

        // Load
        val viewModel = model
        // This runs on every view creation, so a recreated view fetches again. Both a successful
        // and a failed response are written to historyData, which triggers the observer.
        ApiCalls.enqueue(
            viewModel.schemeRepository.api.getSchemeHistory(viewModel.schemeId, viewModel.dependantId),
            { viewModel.historyData.value = Resource(Resource.Status.SUCCESS, it?.data, null) },
            { viewModel.historyData.value = Resource(Resource.Status.ERROR, null, it) }
        )
    }
}
