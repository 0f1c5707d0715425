package viewmodels

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.CheckOutDetail
import com.sg.brasatix.data.model.LandingResponse
import app.action.ActionNoClinicServiceDialog
import app.navigation3.ActionLandingToPaymentAmount
import app.navigation3.ActionLandingToPaymentService
import event.Event
import com.sg.brasatix.ui.family_coverage.FamilyCoverageViewModel
import com.sg.brasatix.ui.landing.LandingViewModel
import com.sg.brasatix.data.model.ElrivioStatusHistoryResponse
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryViewModel
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessViewModel

/**
 * Hands a call's outcome to a view model, by the mode given at construction:
 * - 27 the dashboard load of [LandingViewModel] (busy while loading, the response kept in
 *   landingResponse, its panel categories in panelList; an error keeps the last response);
 * - 8 the checked-in clinic's checkout detail of [LandingViewModel] (busy while loading; the detail
 *   goes on to its navigation: the clinic's services, the amount for its one service, or no service);
 * - 7 the dependants load of [FamilyCoverageViewModel] (loading while it runs; the view model has
 *   no field for the list);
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
            7 -> (target as FamilyCoverageViewModel).loading.value = false
            8 -> {
                val model = target as LandingViewModel
                model.isBusy.value = false
                // The checked-in clinic's detail leads on to paying: a choice of its services, the amount
                // straight away for its one service, or the no-service dialog.
                val detail = data as CheckOutDetail? ?: return
                val services = detail.services?.data.orEmpty()
                model.navigation.value = Event(when {
                    services.size > 1 -> ActionLandingToPaymentService(detail)
                    services.size == 1 -> ActionLandingToPaymentAmount(services[0].getServiceIdString(), detail)
                    else -> ActionNoClinicServiceDialog(model.currency)
                })
            }
            11 -> {
                val model = target as PasswordResetSuccessViewModel
                model.loading.value = false
                model.success.value = true
            }
            else -> {
                val model = target as LandingViewModel
                model.isBusy.value = false
                model.landingResponse.value = data as LandingResponse?
                model.panelList.value = data?.panelCategories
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
            7 -> (target as FamilyCoverageViewModel).loading.value = false
            11 -> {
                val model = target as PasswordResetSuccessViewModel
                model.loading.value = false
                model.error.value = error.message
            }
            else -> (target as LandingViewModel).isBusy.value = false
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
