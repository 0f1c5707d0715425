/*
 * Links a MiriTorFragment to three listener roles. Picking a clinic navigates to the feed
 * destination with its id, and a swipe refresh calls the fragment's reload. Observed events
 * deliver the clinic list resource. A success sets the adapter's page count and appends the page;
 * an error removes the loading row and opens an alert dialog; loading shows the loading row.
 * Adapter access is null-safe throughout, so these steps do nothing while the fragment has no
 * adapter.
 */
package app.miritor

import android.os.Bundle
import app.action.AlertDialogArgs
import com.sg.brasatix.data.utils.Resource
import app.clinic2.ClinicCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.Observer
import app.util3.findNavController
import app.util3.navigateSafely
import com.sg.brasatix.R
import com.sg.brasatix.data.model.Clinic
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.clinic_favourite.MiriTorFragment
import com.sg.brasatix.ui.clinic_favourite.MiriTorViewModel
import event.Event
import java.util.HashMap

class MiriTorCallbacks(private val fragment: MiriTorFragment) : Observer<Any?>, ClinicCallback, SwipeRefreshLayout.OnRefreshListener {

    override fun onClinicSelected(clinic: Clinic?) {
        // A null clinic is ignored, so no navigation happens.
        clinic?.let { clinic ->
            val arguments = HashMap<String, String?>()
            arguments["clinicId"] = clinic.clinicId
            // Navigation is tried only while the fragment is added and a controller is found;
            // otherwise the selection is dropped silently.
            if (fragment.isAdded) {
                val navController = fragment.findNavController()
                if (navController != null) {
                    try {
                        val bundle = Bundle()
                        if (arguments.containsKey("clinicId")) {
                            bundle.putString("clinicId", arguments["clinicId"])
                        } else {
                            bundle.putString("clinicId", null)
                        }
                        navController.navigate(R.id.action_toFeedFragment, bundle, null, null)
                    } catch (e: IllegalArgumentException) {
                        // the action is not reachable from the current destination
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        fragment.reload()
    }

    override fun onChanged(input: Any?) {
        // The view model posts each answer once, as an Event; one already taken (a view made again) is skipped.
        val resource = (input as Event<*>).getContentIfNotHandled() ?: return
        // Only the Resource type is checked at run time; content of another type throws
        // ClassCastException here.
        resource as Resource<ClinicListResponse?>
        when (resource.status) {
            Status.SUCCESS -> {
                // A missing body or page count sets the total to 0.
                fragment.adapter?.let { adapter -> adapter.totalPages = resource.data?.noOfPages ?: 0 }
                fragment.adapter?.appendPage(resource.data?.clinics?.data)
                // This is also true when the adapter is null, e.g. a success with no clinics on an
                // empty list sets loading to true; a model of another type throws on the cast.
                if (fragment.adapter?.items.isNullOrEmpty()) {
                    (fragment.model as MiriTorViewModel).loading.value = true
                }
            }
            Status.ERROR -> {
                fragment.adapter?.removeLoading()
                // The loading row is removed even when the error is null, but the dialog opens
                // only for a non-null error.
                resource.error?.let { error ->
                    fragment.navigateSafely(
                        AlertDialogArgs(
                            error.title,
                            error.message,
                            error.cta
                        ),
                        null
                    )
                }
            }
            Status.LOADING -> {
                fragment.adapter?.showLoading()
            }
            else -> {}
        }
    }

}
