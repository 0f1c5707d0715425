package app.callback

import app.api2.ApiCallback
import com.sg.brasatix.ui.password_creation.PasswordCreationViewModel
import app.drawable.IconProvider
import app.payment.nav.PaymentContinueToCompleteDirections
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.CheckOutTransaction
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.benefits_detail.NordeZaStatus
import com.sg.brasatix.ui.benefits_detail.NordeZaViewModel
import com.sg.brasatix.ui.payment_continue.PaymentContinueViewModel
import event.Event

/**
 * Hands a call's outcome to its target, by the mode given at construction:
 * - 10 the scheme detail load of [NordeZaViewModel] (status while loading; the scheme, and the result
 *   or error as a schemeEvents event);
 * - 4 the first-login password save of [PasswordCreationViewModel] (clears the error and shows
 *   loading while it runs; success reports resetSuccess, an error shows its message);
 * - 22 the pay-now call of [PaymentContinueViewModel] (loading while it runs; the transaction opens
 *   the payment receipt, an error opens the alert dialog).
 */
class IntCallbackAdapter(val mode: Int, val target: Any) : ApiCallback<Any?> {
    override fun onSuccess(data: Any?) {
        when (mode) {
            4 -> {
                val model = target as PasswordCreationViewModel
                model.isLoading.value = false
                model.resetSuccess.value = true
            }
            10 -> {
                val model = target as NordeZaViewModel
                model.status.value = NordeZaStatus.SHOW
                model.schemeData.value = data as Scheme?
                model.schemeEvents.value = Event(Resource(Resource.Status.SUCCESS, data as Scheme?, null))
            }
            22 -> {
                val model = target as PaymentContinueViewModel
                model.loading.value = false
                if (data is CheckOutTransaction) {
                    model.navigationEvent.value = PaymentContinueToCompleteDirections(data, model.currency)
                }
            }
        }
    }

    override fun onError(error: ApiError) {
        when (mode) {
            4 -> {
                val model = target as PasswordCreationViewModel
                model.isLoading.value = false
                model.errorMessage.value = error.message
            }
            10 -> {
                val model = target as NordeZaViewModel
                model.status.value = NordeZaStatus.ERROR
                model.schemeEvents.value = Event(Resource(Resource.Status.ERROR, null, error))
            }
            22 -> {
                val model = target as PaymentContinueViewModel
                model.loading.value = false
                model.navigationEvent.value = IconProvider.alertDirections(error.title, error.message, error.cta)
            }
        }
    }

    override fun onLoading() {
        when (mode) {
            4 -> {
                val model = target as PasswordCreationViewModel
                model.errorMessage.value = null
                model.isLoading.value = true
            }
            10 -> (target as NordeZaViewModel).status.value = NordeZaStatus.LOADING
            22 -> (target as PaymentContinueViewModel).loading.value = true
        }
    }
}
