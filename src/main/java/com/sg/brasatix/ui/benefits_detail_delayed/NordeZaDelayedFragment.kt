/*
 * Shows the delayed benefits of one scheme in a swipe-refreshable list. On each view creation it
 * observes schemeEvents, attaches the group adapter and a vertical layout manager, and requests
 * getDelayedBenefits with the ViewModel's schemeId and schemeCode. On success the request stores
 * the scheme, sets status to SHOW and emits a SUCCESS event. On failure it sets status to ERROR
 * and emits an ERROR event, which the NordeZaCallbacks observer receives.
 */
package com.sg.brasatix.ui.benefits_detail_delayed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.ApiCalls
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.benefits_detail.NordeZaStatus
import event.Event
import app.benefits.SchemeGroupAdapter
import app.nordeza.NordeZaCallbacks
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NordeZaDelayedBinding

@AndroidEntryPoint
class NordeZaDelayedFragment :
    Hilt_NordeZaDelayedFragment<NordeZaDelayedBinding, NordeZaDelayedViewModel>() {

    var adapter: SchemeGroupAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = model

        model.schemeEvents.observe(viewLifecycleOwner, NordeZaCallbacks(this))
        val analyticsHandler = analyticsHandler
        adapter = SchemeGroupAdapter(this, analyticsHandler)
        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        // The refresh listener is a separate NordeZaCallbacks instance from the
        // schemeEvents observer.
        binding.swipeRefresh.setOnRefreshListener(NordeZaCallbacks(this))
        with(model) {
            // Runs on every onViewCreated, so returning to this screen fetches again.
            ApiCalls.enqueue(schemeRepository.api.getDelayedBenefits(schemeId, schemeCode), {
                // schemeData uses postValue, which is applied later on the main thread, while
                // status and schemeEvents change at once. Observers of the event may therefore see
                // schemeData before it is updated.
                schemeData.postValue(it?.data)
                status.value = NordeZaStatus.SHOW
                schemeEvents.value = Event(Resource(Resource.Status.SUCCESS, it?.data, null))
            }, {
                status.value = NordeZaStatus.ERROR
                schemeEvents.value = Event(Resource(Resource.Status.ERROR, null, it))
            })
        }
    }

    override fun getViewModelClass(): Class<NordeZaDelayedViewModel> =
        NordeZaDelayedViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_benefits_detail_delayed
    override fun getAnalyticsScreenName(): String = "DelayedClaimInformation"
    override fun getAnalyticsArgs(): Bundle {
        val model = model

        return Bundle().apply {
            putString("scheme_id", model.schemeId)
        }
    }
}
