package com.sg.brasatix.ui.payment_amount

import com.sg.brasatix.data.model.CheckOutDetail

/**
 * A payment gateway's outcome for a check-out: the check-out it was for, its status and message,
 * and the gateway's error and status codes.
 */
data class PaymentResult(
    val paymentDetails: CheckOutDetail?,
    val message: String?,
    val status: Any?,
    val paymentErrorCode: String?,
    val paymentStatusCode: String?,
)
