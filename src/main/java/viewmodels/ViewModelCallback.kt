package viewmodels

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.CheckOutDetail
import com.sg.brasatix.data.model.LandingResponse
import com.sg.brasatix.data.model.RegisterUser
import event.Event
import com.sg.brasatix.ui.family_coverage.FamilyCoverageViewModel
import com.sg.brasatix.ui.landing.LandingViewModel
import com.sg.brasatix.data.model.ElrivioStatusHistoryResponse
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryViewModel
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessViewModel

/**
 * Hands a call's outcome to a view model, by the mode given at construction:
 * - 27 the dashboard load of [LandingViewModel] (busy while loading, the outcome as a Resource in
 *   dashboard, which the landing's LandingCallbacks takes: the response, whitelabel, check-in, an error);
 * - 8 the checked-in clinic's checkout detail of [LandingViewModel] (busy while loading, the outcome as a
 *   Resource in checkout, which LandingCallbacks takes on to the clinic's services, the amount for its one
 *   service, the no-service dialog, or an error);
 * - 7 the dependants load of [FamilyCoverageViewModel] (loading while it runs, the outcome as a
 *   Resource in dependants);
 * - 11 the password-reset resend of [PasswordResetSuccessViewModel] (loading while it runs, then
 *   success, or the error's message in error);
 * - 15 the status timeline of [ElrivioStatusHistoryViewModel] (loadingState while it runs, the
 *   outcome as a Resource in statuses).
 */
class ViewModelCallback(@JvmField val mode: Int, @JvmField val target: Any?) : ApiCallback<Any?> {
    override fun onSuccess(data: Any?) {
        when (mode) {
            15 -> {
                val model = target as ElrivioStatusHistoryViewModel
                model.loadingState.value = false
                model.statuses.value = Resource(Resource.Status.SUCCESS, data as ElrivioStatusHistoryResponse?, null)
            }
            7 -> {
                val model = target as FamilyCoverageViewModel
                model.loading.value = false
                @Suppress("UNCHECKED_CAST")
                model.dependants.value = Resource(Resource.Status.SUCCESS, data as List<RegisterUser>?, null)
            }
            8 -> {
                val model = target as LandingViewModel
                model.isBusy.value = false
                model.checkout.value = Event(Resource(Resource.Status.SUCCESS, data as CheckOutDetail?, null))
            }
            11 -> {
                val model = target as PasswordResetSuccessViewModel
                model.loading.value = false
                model.success.value = true
            }
            else -> {
                val model = target as LandingViewModel
                model.isBusy.value = false
                model.dashboard.value = Event(Resource(Resource.Status.SUCCESS, data as LandingResponse?, null))
            }
        }
    }

    override fun onError(error: ApiError) {
        when (mode) {
            15 -> {
                val model = target as ElrivioStatusHistoryViewModel
                model.loadingState.value = false
                model.statuses.value = Resource(Resource.Status.ERROR, null, error)
            }
            7 -> {
                val model = target as FamilyCoverageViewModel
                model.loading.value = false
                model.dependants.value = Resource(Resource.Status.ERROR, null, error)
            }
            11 -> {
                val model = target as PasswordResetSuccessViewModel
                model.loading.value = false
                model.error.value = error.message
            }
            8 -> {
                val model = target as LandingViewModel
                model.isBusy.value = false
                model.checkout.value = Event(Resource(Resource.Status.ERROR, null, error))
            }
            else -> {
                val model = target as LandingViewModel
                model.isBusy.value = false
                model.dashboard.value = Event(Resource(Resource.Status.ERROR, null, error))
            }
        }
    }

    override fun onLoading() {
        when (mode) {
            15 -> (target as ElrivioStatusHistoryViewModel).loadingState.value = true
            7 -> (target as FamilyCoverageViewModel).loading.value = true
            11 -> (target as PasswordResetSuccessViewModel).loading.value = true
            else -> (target as LandingViewModel).isBusy.value = true
        }
    }
}
