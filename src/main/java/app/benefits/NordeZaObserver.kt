/*
 * Handles scheme resource events for the fragment and its pull-to-refresh gesture. On success, the
 * fragment's adapter gets the scheme's enterprise flag and group categories and is redrawn. On
 * error, an alert dialog is opened with the error's title, message and call to action. A refresh
 * enqueues a new scheme request using the view model's scheme id and code, with a callback built
 * on the view model.
 */
package app.benefits

import app.action.AlertDialogArgs
import app.compat.ProxyHelper as FailureHandler
import app.callback.IntCallbackAdapter
import app.drawable.ApiCalls
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sg.brasatix.data.utils.Resource
import app.util3.navigateSafely
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.benefits_detail.NordeZaFragment
import event.Event

class NordeZaObserver(val fragment: NordeZaFragment) : Observer<Event<Resource<*>>>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onChanged(event: Event<Resource<*>>) {
        // Content already taken by an earlier call yields null, so each event is acted on only
        // once.
        val value = event.getContentIfNotHandled() ?: return
        with(fragment) {
            when(value.status) {
                Status.SUCCESS -> adapter?.let {
                    val list = (value.data as Scheme?)?.groupCategory
                    with(it) {
                        isEnterprise = (value.data as Scheme?)?.isEnterprise == true
                        // A null category list keeps the old items, but the enterprise flag is
                        // still updated and the list is still redrawn.
                        list?.let { categories ->
                            items.clear()
                            items.addAll(categories)
                        }
                        notifyDataSetChanged()
                    }
                }

                // An error result without error details shows nothing.
                Status.ERROR -> value.error?.let {
                    navigateSafely(
                        fragment,
                        AlertDialogArgs(
                            it.title,
                            it.message,
                            it.cta
                        ),
                        null
                    )
                }

                else -> { }
            }
        }
    }

    override fun onRefresh() {
        with(fragment) {
            val viewModel = model
            val callback = IntCallbackAdapter(10, viewModel)
            val repository = viewModel.schemeRepository
            ApiCalls.enqueue(
                repository.api.getScheme(viewModel.schemeId, viewModel.schemeCode),
                callback,
                FailureHandler(18)
            )
        }
    }
}
