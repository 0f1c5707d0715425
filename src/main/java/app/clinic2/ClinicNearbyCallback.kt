/*
 * Observer, click handler and refresh listener for a ClinicNearbyFragment, with execPhase choosing
 * what onChanged does: 2 feeds paged clinic results into the fragment's adapter, and any other
 * value drives the fragment's loading overlay and, on success, opens a destination built from the
 * view model's categoryId and panelCategories. Card clicks navigate with the clinic's id; a swipe
 * refresh sets the sort flag and reloads.
 */
package app.clinic2

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.events.ListenerHolder
import app.action.CategoryBottomSheetArgs
import com.sg.brasatix.data.utils.Resource
import app.drawable.IconProvider
import app.util3.findNavController
import app.util3.navigateSafely
import com.sg.brasatix.data.model.Clinic
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.model.PanelCategory
import com.sg.brasatix.data.utils.Resource.Status.ERROR as Error
import com.sg.brasatix.data.utils.Resource.Status.LOADING as Loading
import com.sg.brasatix.data.utils.Resource.Status.SUCCESS as Success
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyFragment
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyViewModel
import com.sg.brasatix.ui.main.BaseFragment
import event.Event

class ClinicNearbyCallback(
    val processTerminationGuard: ClinicNearbyFragment,
    val execPhase: Int
) :
    ClinicCallback, SwipeRefreshLayout.OnRefreshListener, Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The category load and the pages come as Events, each taken once (not again when the view is made again).
        val input = if (value is Event<*>) value.getContentIfNotHandled() ?: return else value
        // Whatever arrives, bare or inside an Event, must be a Resource or this cast throws.
        val stmt = input as Resource<*>
        when (execPhase) {
            2 -> {
                val b = this.processTerminationGuard
                when (stmt.status) {
                    // totalPages is set before appendPage so its footer check sees the new count.
                    // A null response gives 0 pages, which shows the footer, and appendPage with a
                    // null list only clears the placeholder.
                    Success -> {
                        ListenerHolder.defaultListener.broadcastDebug("setupApi success")
                        val adapter = b.adapter
                        if (adapter != null) {
                            val response = stmt.data as ClinicListResponse?
                            adapter.totalPages = response?.noOfPages ?: 0
                        }

                        val pageAdapter = b.adapter
                        if (pageAdapter != null) {
                            val response = stmt.data as ClinicListResponse?
                            pageAdapter.appendPage(response?.clinics?.data)
                        }
                    }

                    // The placeholder goes without a page being counted; an alert opens only if
                    // the resource carries error details.
                    Error -> {
                        b.adapter?.removeLoading()

                        val error = stmt.error
                        if (error != null) {
                            b.navigateSafely(IconProvider.alertDirections(error.title, error.message, error.cta), null)
                        }
                    }

                    // The adapter skips this on the first page, when it has no rows yet.
                    Loading -> {
                        b.adapter?.showLoading()
                    }

                    else -> {}
                }
            }

            else -> {
                val b: BaseFragment<*, *> = this.processTerminationGuard
                when (stmt.status) {
                    Success -> {
                        b.loadingHandler.hideLoading()
                        // The list is cast without a check and becomes an array, or null when
                        // panelCategories holds no value.
                        val model = b.model as ClinicNearbyViewModel
                        @Suppress("UNCHECKED_CAST")
                        val list = (b.model as ClinicNearbyViewModel).panelCategories.value as List<PanelCategory>?
                        b.navigateSafely(
                            CategoryBottomSheetArgs(
                                model.categoryId,
                                list?.toTypedArray()
                            ),
                            null
                        )
                    }

                    Error -> {
                        b.loadingHandler.hideLoading()
                        val error = stmt.error
                        if (error != null) {
                            b.navigateSafely(IconProvider.alertDirections(error.title, error.message, error.cta), null)
                        }
                    }

                    Loading -> b.loadingHandler.showLoading()

                    else -> {}
                }
            }
        }
    }

    /**
     * Does nothing for a null clinic, a fragment no longer added or a missing nav controller;
     * otherwise the clinic's id travels in a Bundle under clinicId.
     */
    override fun onClinicSelected(clinic: Clinic?) {
        val fragment = this.processTerminationGuard
        if (clinic != null) {
            val payload = HashMap<String, Any?>()
            payload.put("clinicId", clinic.clinicId)
            if (fragment.isAdded) {
                val navController = fragment.findNavController()
                if (navController != null) {
                    try {
                        val bundle = Bundle()
                        if (payload.containsKey("clinicId")) {
                            bundle.putString("clinicId", payload.get("clinicId") as String?)
                        } else {
                            bundle.putString("clinicId", null)
                        }
                        // NavController throws IllegalArgumentException when this action or
                        // destination is unknown to the current graph; that case is swallowed, so
                        // the click then has no effect.
                        navController.navigate(2131296362, bundle, null, null)
                    } catch (e: IllegalArgumentException) {
                        // 导航失败时忽略
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        val viewModel = this.processTerminationGuard.model as ClinicNearbyViewModel
        // Raised before reload, and nothing here lowers it again.
        viewModel.sortState.value = true
        this.processTerminationGuard.reload()
    }
}
