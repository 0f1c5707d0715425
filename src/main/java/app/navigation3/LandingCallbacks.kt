/*
 * Serves the landing screen as three things at once: a permission-result callback, a
 * pull-to-refresh listener, and a LiveData observer whose expected data is chosen by kind. With
 * kind 1 it takes the landing response, stores it in the view model, re-saves whitelabel branding
 * when it changed, syncs the stored check-in state, and may send the user to the phone update
 * screen. With kind 2 it takes check-out details and routes to a payment step by how many services
 * they hold. Any other kind shows one fixed alert. The permission and refresh callbacks act the
 * same whatever kind is.
 */
package app.navigation3

import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import app.action.ActionNoClinicServiceDialog
import app.action.AlertDialogArgs
import com.sg.brasatix.data.utils.Resource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.checkin.CheckInState
import app.drawable.ApiCalls
import app.shape.EdgeTreatment
import viewmodels.ViewModelCallback
import app.events.ListenerHolder
import androidx.lifecycle.Observer
import app.util3.CompatUtils
import app.util3.findNavController
import app.util3.getPreferences
import app.util3.getWhitelabelColor
import app.util3.navigateSafely
import app.util3.saveWhitelabelLogos
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CheckOutDetail
import com.sg.brasatix.data.model.LandingResponse
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.landing.LandingFragment
import com.sg.brasatix.ui.landing.LandingViewModel

class LandingCallbacks(
    private val fragment: LandingFragment,
    private val kind: Int
) : ActivityResultCallback<Boolean>, Observer<Any?>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * On denial, the dialog appears only while a rationale is due for the notification
     * permission.
     */
    override fun onActivityResult(result: Boolean) {
        if (!result) {
            if (fragment.shouldShowRequestPermissionRationale(fragment.notificationPermission)) {
                fragment.showNotificationPermissionDialog()
            }
        }
    }

    override fun onRefresh() {
        // Reloads the dashboard with the fragment's pending token. The request goes through
        // ApiCalls.enqueue with a ViewModelCallback built from 27 and this model, and an
        // EdgeTreatment built from 15.
        val model = fragment.model as LandingViewModel
        val token = fragment.getPendingToken()
        val onSuccess = ViewModelCallback(27, model)
        val repository = model.dashboardRepository
        ApiCalls.enqueue(repository.api.getDashboard(token), onSuccess, EdgeTreatment(15))
    }

    /**
     * The data is cast by kind without a type check, so kind must match the LiveData this object
     * observes. A mismatch throws ClassCastException on the first emission.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            1 -> {
                val resource = data as Resource<LandingResponse>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // A null hasMobile or hasEmail counts as true, so both mainModel flags
                            // end up set unless the response says false.
                            fragment.mainModel.checkedForUpdate = data.hasMobile ?: true
                            fragment.mainModel.landingShown = data.hasEmail ?: true
                            (fragment.model as LandingViewModel).landingResponse
                                .setValue(data)
                            (fragment.model as LandingViewModel).panelList
                                .setValue(data.panelCategories)
                            val whitelabel = data.whitelabel
                            // Branding is only re-saved when the parsed colour differs from the
                            // stored colour, or the landing logo differs from the stored one.
                            if (whitelabel != null) {
                                val currentColor =
                                    getWhitelabelColor(fragment.requireContext())
                                val currentLogo = getPreferences(fragment.requireContext())
                                    .getString("whitelabelLogoLanding", null)
                                var newColor: Int? = null
                                val bgColor = whitelabel.bgColor
                                if (bgColor != null) {
                                    try {
                                        ListenerHolder.defaultListener.broadcastDebug(
                                            "whitelabel color: %s",
                                            bgColor
                                        )
                                        // Color.parseColor throws IllegalArgumentException on a
                                        // string it cannot parse. The error is logged and newColor
                                        // stays null, as it also does when bgColor is null.
                                        newColor = Color.parseColor(bgColor)
                                    } catch (e: Exception) {
                                        ListenerHolder.defaultListener.logError(e)
                                    }
                                }
                                // Both logo strings pass through CompatUtils.stripQuery first, so
                                // only differences that remain after that call trigger a re-save.
                                if (newColor != currentColor ||
                                    CompatUtils.stripQuery(whitelabel.landingLogo) != CompatUtils.stripQuery(
                                        currentLogo
                                    )
                                ) {
                                    // The raw bgColor string is stored, not the parsed Int,
                                    // together with both logos. The fragment then redraws its
                                    // branding from what was saved.
                                    saveWhitelabelLogos(
                                        fragment.requireContext(),
                                        whitelabel.bgColor,
                                        whitelabel.loginLogo,
                                        whitelabel.landingLogo
                                    )
                                    fragment.updateWhitelabelBranding()
                                }
                            }
                            if (data.isCheckedIn()) {
                                val depId = data.checkedInDepId
                                // postValue hands the department id to observers on the main
                                // thread later, not at once. The clinic and department ids are
                                // also saved so the check-in survives beyond this screen.
                                fragment.mainModel.tokenLiveData.postValue(depId)
                                CheckInState.save(
                                    fragment.requireActivity(),
                                    data.checkedInClinicId,
                                    data.checkedInDepId
                                )
                                val args: Bundle? = fragment.arguments
                                if (args != null && args.getBoolean("CHECKOUT_ACTION")) {
                                    // The flag is removed before the clinic loads, so a later
                                    // emission of a checked-in response does not load the
                                    // checked-in clinic a second time.
                                    fragment.arguments?.remove("CHECKOUT_ACTION")
                                    (fragment.model as LandingViewModel).loadCheckedInClinic()
                                }
                            } else {
                                // When not checked in, stored check-in state is wiped so a stale
                                // clinic is not shown later.
                                CheckInState.clear(fragment.requireActivity())
                            }
                            // Only an explicit true leads on; null or false skip the phone update.
                            if (data.updatePhoneNo == true) {
                                val args: MutableMap<String, String?> = HashMap()
                                val currency: String? =
                                    (fragment.model as LandingViewModel).currency
                                args.put("currency", currency)
                                // Navigation happens only when the fragment is added and a
                                // NavController is found.
                                if (fragment.isAdded) {
                                    val navController: NavController? =
                                        findNavController(fragment)
                                    if (navController != null) {
                                        try {
                                            val bundle = Bundle()
                                            // The key was put just above, so this always holds and
                                            // the bundle carries the currency even when it is
                                            // null.
                                            if (args.containsKey("currency")) {
                                                bundle.putString("currency", args.get("currency"))
                                            }
                                            navController.navigate(R.id.action_global_updatePhoneFragment, bundle, null, null)
                                        } catch (e: IllegalArgumentException) {
                                            // The action is not reachable from the current destination.
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // An error with no error payload is ignored; otherwise its title, message and
                    // call-to-action fill an alert dialog.
                    Status.ERROR -> {
                        val errorData = resource.error
                        if (errorData != null) {
                            fragment.navigateSafely(
                                AlertDialogArgs(
                                    errorData.title,
                                    errorData.message,
                                    errorData.cta
                                ), null
                            )
                        }
                    }

                    else -> {}
                }
            }

            2 -> {
                val resource = data as Resource<CheckOutDetail>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val checkInDetail = resource.data
                        if (checkInDetail != null) {
                            // The service count picks the route. For example, 3 services lead to
                            // the service list, 1 service leads to the amount screen for that
                            // service, and 0 services or a missing list lead to the no-service
                            // dialog.
                            var countEnroll = 0
                            val serviceList = checkInDetail.services
                            if (serviceList != null) {
                                val serviceData = serviceList.data
                                if (serviceData != null) countEnroll = serviceData.size
                            }

                            val paymentAction = if (countEnroll > 1) {
                                ActionLandingToPaymentService(checkInDetail)
                            } else if (countEnroll == 1) {
                                val serviceData =
                                    checkInDetail.services?.data?.firstOrNull()
                                val paymentServiceId =
                                    serviceData?.getServiceIdString() ?: ""
                                ActionLandingToPaymentAmount(paymentServiceId, checkInDetail)
                            } else {
                                ActionNoClinicServiceDialog(
                                    (fragment.model as LandingViewModel).currency
                                )
                            }

                            // One navigateSafely call covers all three outcomes, since each branch
                            // only builds the action.
                            fragment.navigateSafely(paymentAction, null)
                        }
                    }

                    Status.ERROR -> {
                        val error = resource.error
                        if (error != null) {
                            fragment.navigateSafely(
                                AlertDialogArgs(
                                    error.title,
                                    error.message,
                                    error.cta
                                ), null
                            )
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // The Boolean value is not read. Any emission, including null or false, shows the
                // same alert built from three string resources.
                val aBoolean = data as Boolean?
                fragment.navigateSafely(
                    AlertDialogArgs(
                        fragment.getString(2131951927),
                        fragment.getString(2131951929),
                        fragment.getString(2131951988)
                    ), null
                )
            }
        }
    }
}
