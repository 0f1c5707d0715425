/*
 * Reloads and displays an item's status history. onRefresh sends the history request for the view
 * model's elrivioId through ApiCalls, and onChanged receives Resource values and either refills
 * the fragment's statusAdapter or opens an alert dialog. The listener keeps no state beyond the
 * fragment, so both paths read the fragment's current model and adapter on each call.
 */
package app.obnetro

import app.action.AlertDialogArgs
import com.sg.brasatix.data.utils.Resource
import app.util3.navigateSafely
import com.sg.brasatix.data.model.ElrivioStatusHistory
import com.sg.brasatix.data.model.ElrivioStatusHistoryResponse
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryFragment
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryViewModel
import app.loader.ErrorAction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.Observer
import app.drawable.ApiCalls

/**
 * Handles user interaction on the [ElrivioStatusHistoryFragment].
 */
class ElrivioStatusHistoryListener(val fragment: ElrivioStatusHistoryFragment) :
    SwipeRefreshLayout.OnRefreshListener, Observer<Any?> {
    /**
     * Requests the status history again for model.elrivioId.
     */
    override fun onRefresh() {
        // The cast throws ClassCastException if the fragment's model is of any other type.
        val model = fragment.model as ElrivioStatusHistoryViewModel
        val successHandler = viewmodels.ViewModelCallback(15, model)
        val repository = model.repository
        ApiCalls.enqueue(
            repository.api.getElrivioHistory(model.elrivioId),
            successHandler,
            ErrorAction(16)
        )
    }
    
    /**
     * LOADING and any other status are ignored; SUCCESS without data or without an adapter also
     * does nothing.
     */
    override fun onChanged(resource: Any?) {
        val _resource = resource as Resource<*>
        when (_resource.status) {
            Status.SUCCESS -> {
                val response = _resource.data as ElrivioStatusHistoryResponse?
                if (response != null) {
                    val adapter = fragment.statusAdapter
                    if (adapter != null) {
                        val stats = response.list
                        val items = adapter.items as ArrayList<ElrivioStatusHistory>
                        // Items are cleared before adding, so a response whose list is null leaves
                        // the adapter empty rather than keeping stale rows.
                        items.clear()
                        if (stats != null) {
                            items.addAll(stats)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            Status.ERROR -> {
                val error = _resource.error
                if (error != null) {
                    // An ERROR whose error object is null shows nothing.
                    val errorArgs = AlertDialogArgs(error.title, error.message, error.cta)
                    navigateSafely(fragment, errorArgs, null)
                }
            }

            else -> {}
        }
    }
}
