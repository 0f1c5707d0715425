/*
 * Drives the checkout summary screen from its ViewModel: each emitted navigation direction is
 * followed through navigateSafely, and the loading flag shows or hides the loading indicator.
 */
package com.sg.brasatix.ui.payment_continue

import android.os.Bundle
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentContinueBinding
import app.util3.navigateSafely

@AndroidEntryPoint
class PaymentContinueFragment : Hilt_PaymentContinueFragment<PaymentContinueBinding, PaymentContinueViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_payment_continue
    override fun getAnalyticsScreenName(): String = "CheckOutSummary"
    override fun getViewModelClass(): Class<PaymentContinueViewModel> = PaymentContinueViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed and are not stacked when it is recreated.
        model.navigationEvent.observe(viewLifecycleOwner) { navigateSafely(this, it, null) }
        model.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }
    }

}
