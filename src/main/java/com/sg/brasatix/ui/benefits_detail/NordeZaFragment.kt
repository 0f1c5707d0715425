package com.sg.brasatix.ui.benefits_detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.ApiCalls
import app.callback.IntCallbackAdapter
import app.compat.ProxyHelper
import app.benefits.NordeZaObserver
import app.benefits.SchemeGroupAdapter
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NordeZaBinding

@AndroidEntryPoint
class NordeZaFragment :
    Hilt_NordeZaFragment<NordeZaBinding, NordeZaViewModel>() {

    var adapter: SchemeGroupAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = model

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // just when the fragment is.
        model.schemeEvents.observe(viewLifecycleOwner, NordeZaObserver(this))

        val analyticsHandler = analyticsHandler
        adapter = SchemeGroupAdapter(this, analyticsHandler)
        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        // A second NordeZaObserver instance handles swipe refresh, separate from the one
        // observing schemeEvents.
        binding.swipeRefreshLayout.setOnRefreshListener(NordeZaObserver(this))
        with(model) {
            // Runs on every onViewCreated, so returning from the back stack fetches again.
            // Its result sets the scheme, the status and the groups' event, as a swipe refresh does.
            ApiCalls.enqueue(schemeRepository.api.getScheme(schemeId, schemeCode), IntCallbackAdapter(10, this), ProxyHelper(18))
        }
    }

    override fun getViewModelClass(): Class<NordeZaViewModel> =
        NordeZaViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_benefits_detail
    override fun getAnalyticsScreenName(): String = "BenefitsScheme"
    /**
     * These analytics args carry only the scheme id.
     */
    override fun getAnalyticsArgs(): Bundle {
        val model = model

        return Bundle().apply {
            putString("scheme_id", model.schemeId)
        }
    }
}
