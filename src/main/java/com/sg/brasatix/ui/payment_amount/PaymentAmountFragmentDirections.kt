package com.sg.brasatix.ui.payment_amount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CheckOutDetail

/**
 * Directions from the check-out amount screen to the payment result (the payment receipt screen),
 * carrying the check-out, the gateway's status, message and codes, and its HTML page if any.
 */
object PaymentAmountFragmentDirections {
    fun actionToPaymentResult(
        paymentDetails: CheckOutDetail,
        message: String?,
        status: String?,
        htmlData: ByteArray? = null,
        paymentErrorCode: String?,
        paymentStatusCode: String?,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.paymentCompleteFragment
        override val arguments: Bundle = Bundle().apply {
            putParcelable("paymentDetails", paymentDetails)
            putString("message", message)
            putString("status", status)
            putByteArray("htmlData", htmlData)
            putString("paymentErrorCode", paymentErrorCode)
            putString("paymentStatusCode", paymentStatusCode)
        }
    }
}
