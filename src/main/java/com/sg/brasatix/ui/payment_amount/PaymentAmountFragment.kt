/*
 * Takes the amount for a check-out and moves the user on based on what the view model reports. The
 * result observer branches on the runtime type of the value. A PaymentResult brings its own
 * details and status, and a ByteArray is forwarded as HTML data with the view model's check-out
 * detail. Any other non-null value leads to logout. The fragment also formats the amount field as
 * it is typed, follows navigation events, and shows or hides the loading overlay.
 */
package com.sg.brasatix.ui.payment_amount

import android.os.Bundle
import android.view.View
import app.databinding.PaymentAmountBinding
import app.phone.AmountTextWatcher
import app.util3.navigateSafely
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CheckOutDetail
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver

@AndroidEntryPoint
class PaymentAmountFragment : Hilt_PaymentAmountFragment<PaymentAmountBinding, PaymentAmountViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_amount
    }

    override fun getAnalyticsScreenName(): String {
        return "CheckOutAmount"
    }

    override fun getViewModelClass(): Class<PaymentAmountViewModel> {
        return PaymentAmountViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.result.observe(viewLifecycleOwner) {
            // result is typed Any, so the branch below is chosen by runtime type; a null value is
            // ignored.
            if (it != null) {
                when (it) {
                    is PaymentResult -> {
                        // A missing paymentDetails falls back to an empty CheckOutDetail, and
                        // status is passed as its string form.
                        navigateSafely(
                            PaymentAmountFragmentDirections.actionToPaymentResult(
                                paymentDetails = it.paymentDetails
                                    ?: CheckOutDetail(),
                                message = it.message,
                                status = it.status.toString(),
                                paymentErrorCode = it.paymentErrorCode,
                                paymentStatusCode = it.paymentStatusCode,
                            )
                        )
                    }
                    is ByteArray -> {
                        // The byte array carries no details or status, so the details come from
                        // the view model's checkOutDetail and the other fields are left null.
                        navigateSafely(
                            PaymentAmountFragmentDirections.actionToPaymentResult(
                                paymentDetails = model.checkOutDetail.value ?: CheckOutDetail(),
                                message = null,
                                status = null,
                                htmlData = it,
                                paymentErrorCode = null,
                                paymentStatusCode = null,
                            )
                        )
                    }
                    else -> {
                        // Any other type, for example a String, goes to logout.
                        logout()
                    }
                }
            }
        }
        binding.amountInput.addTextChangedListener(AmountTextWatcher(binding.amountInput))
        model.navigation.observe(viewLifecycleOwner, EventObserver { navigateSafely(this, it, null) })
        model.loading.observe(viewLifecycleOwner) {
            if (it) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }
    }
}
