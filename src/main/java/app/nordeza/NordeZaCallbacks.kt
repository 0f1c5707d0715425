/*
 * Ties the delayed-benefits screen to its view model. onChanged acts on each scheme event's
 * content and either refills the adapter or opens the alert dialog. onRefresh refetches the
 * delayed benefits and writes the outcome into schemeEvents, the value this observer follows. Both
 * of onRefresh's outcomes stop the swipe indicator.
 */
package app.nordeza

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.action.AlertDialogArgs
import app.drawable.ApiCalls
import app.util3.navigateSafely
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.benefits_detail_delayed.NordeZaDelayedFragment
import com.sg.brasatix.ui.benefits_detail.NordeZaStatus
import event.Event

/**
 * Delayed-benefits screen callbacks: shows the scheme's groups (or an error dialog) when
 * schemeEvents changes, and fetches the delayed benefits again on swipe refresh.
 */
class NordeZaCallbacks(val fragment: NordeZaDelayedFragment) : Observer<Event<Resource<Scheme>>>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onChanged(value: Event<Resource<Scheme>>) {
        // When the event's content comes back null, as for an event already handled, nothing
        // changes.
        val resource = value.getContentIfNotHandled() ?: return
        when (resource.status) {
            // With no adapter yet, a success changes nothing on screen.
            Resource.Status.SUCCESS -> fragment.adapter?.let { adapter ->
                adapter.isEnterprise = resource.data?.isEnterprise == true
                // A null groupCategory keeps the old rows, but isEnterprise is still set and the
                // list is still redrawn.
                resource.data?.groupCategory?.let { categories ->
                    adapter.items.clear()
                    adapter.items.addAll(categories)
                }
                adapter.notifyDataSetChanged()
            }

            // An ERROR resource with no error object opens no dialog.
            Resource.Status.ERROR -> resource.error?.let {
                navigateSafely(fragment, AlertDialogArgs(it.title, it.message, it.cta), null)
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        val model = fragment.model
        ApiCalls.enqueue(model.schemeRepository.api.getDelayedBenefits(model.schemeId, model.schemeCode), {
            fragment.binding.swipeRefresh.isRefreshing = false
            // postValue lands on a later main-loop pass, so schemeData updates after status and
            // schemeEvents, which are set at once.
            model.schemeData.postValue(it?.data)
            model.status.value = NordeZaStatus.SHOW
            model.schemeEvents.value = Event(Resource(Resource.Status.SUCCESS, it?.data, null))
        }, {
            // A failed refresh leaves schemeData as it was.
            fragment.binding.swipeRefresh.isRefreshing = false
            model.status.value = NordeZaStatus.ERROR
            model.schemeEvents.value = Event(Resource(Resource.Status.ERROR, null, it))
        })
    }
}
