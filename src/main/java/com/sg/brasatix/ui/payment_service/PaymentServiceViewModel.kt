/*
 * Requires a checkout detail in SavedStateHandle, throwing IllegalArgumentException when the key
 * is missing or holds null. It passes the detail through an argument holder and exposes it through
 * a property that is set once; isLoading starts false.
 */
package com.sg.brasatix.ui.payment_service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.CheckOutDetail
import app.payment2.PaymentServiceFragmentArgs

class PaymentServiceViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val isLoading = MutableLiveData(false)
    val checkOutDetail:CheckOutDetail

    init {
        val args = PaymentServiceFragmentArgs()
        if (!savedStateHandle.contains("checkOutDetail")) {
            throw IllegalArgumentException("Required argument \"checkOutDetail\" is missing and does not have an android:defaultValue")
        }
        val detail = savedStateHandle.get<CheckOutDetail>("checkOutDetail")
            ?: throw IllegalArgumentException("Argument \"checkOutDetail\" is marked as non-null but was passed a null value.")
        args.arguments["checkOutDetail"] = detail
        // PaymentServiceFragment reads this to fill its list and to forward it to the amount step.
        checkOutDetail = args.checkOutDetail
    }
}
