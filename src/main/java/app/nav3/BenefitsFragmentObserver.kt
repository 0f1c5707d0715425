/*
 * Observes resource events for the benefits fragment and also serves as its pull-to-refresh
 * listener. What it does with an event depends on the mode fixed at construction. Mode 2 replaces
 * the primary adapter's items with the received list. Mode 3 replaces the secondary adapter's
 * items with the policy response's coverage list. Any other mode only reports errors. In every
 * mode, an error with details goes to the fragment's showError.
 */
package app.nav3

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.model.PolicyResponse
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.benefits.BenefitsFragment
import event.Event

class BenefitsFragmentObserver(
    val fragment: BenefitsFragment,
    val mode: Int
) : SwipeRefreshLayout.OnRefreshListener, Observer<Event<Resource<*>>> {

    /**
     * A refresh requests both the scheme details and the scheme, whatever this observer's mode.
     */
    override fun onRefresh() = with(fragment) {
        model.requestSchemeDetails()
        model.requestScheme()
    }

    override fun onChanged(event: Event<Resource<*>>) {
        // Returns when the event was already consumed, so each update is applied only once.
        val value = event.getContentIfNotHandled() ?: return
        when (mode) {
            2 -> with(fragment) {
                when (value.status) {
                    Status.SUCCESS -> primaryAdapter?.let { adapter ->
                        (value.data as List<*>?)?.let {
                            with(adapter.items) {
                                clear()
                                addAll(it)
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> value.error?.let { showError(it) }
                    else -> {

                    }
                }
            }
            3 -> with(fragment) {
                when (value.status) {
                    Status.SUCCESS -> secondaryAdapter?.let { adapter ->
                        val list = (value.data as PolicyResponse?)?.coverage ?: emptyList()
                        with(adapter.items) {
                            clear()
                            addAll(list)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    Status.ERROR -> value.error?.let { showError(it) }
                    else -> {

                    }
                }
            }
            else -> with(fragment) {
                when (value.status) {
                    Status.ERROR -> value.error?.let { showError(it) }
                    else -> {
                    }
                }
            }
        }
    }
}
