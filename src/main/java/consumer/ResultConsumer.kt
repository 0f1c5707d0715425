package consumer

import app.api2.ApiCallback
import app.payment.ActionPaymentAmountToContinue
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.CheckOutContinue
import com.sg.brasatix.ui.payment_amount.PaymentAmountViewModel
import app.drawable.IconProvider
import event.Event

/**
 * Hands a call's outcome to its view model, by mode: 5 the check-out amount of
 * [PaymentAmountViewModel] (loading while it runs; the accepted amount opens the payment summary
 * with the amount typed, an error opens the alert dialog).
 */
class ResultConsumer(val mode: Int, val target: Any) : ApiCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val model = target as PaymentAmountViewModel
        model.loading.value = false
        if (data is CheckOutContinue) {
            val detail = model.checkOutDetail.value ?: return
            model.navigation.value = Event(ActionPaymentAmountToContinue(model.amountInput.value ?: "", detail, data))
        }
    }

    override fun onError(error: ApiError) {
        val model = target as PaymentAmountViewModel
        model.loading.value = false
        model.navigation.value = Event(IconProvider.alertDirections(error.title, error.message, error.cta))
    }

    override fun onLoading() {
        (target as PaymentAmountViewModel).loading.value = true
    }
}
