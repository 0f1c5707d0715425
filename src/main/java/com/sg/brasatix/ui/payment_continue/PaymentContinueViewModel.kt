/*
 * Holds the state of the checkout-continue step. The constructor pulls a bill amount, a checkout
 * detail and a continue record out of SavedStateHandle, throwing IllegalArgumentException when any
 * is missing or null, and passes each through an argument holder. The amount is published in
 * paymentSummary, the continue record in continueDetails and the detail in a plain field. loading
 * starts false, and PaymentContinueFragment observes it along with navigationEvent.
 */
package com.sg.brasatix.ui.payment_continue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.model.CheckOutContinue
import com.sg.brasatix.data.model.CheckOutDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payment.nav.PaymentContinueFragmentArgs
import app.brasatix.mapping.ClinicRepository

@HiltViewModel
class PaymentContinueViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, val clinicRepository: ClinicRepository,
    val analyticsHandler: AnalyticsHandler
) : ViewModel() {
    val continueDetails = MutableLiveData<CheckOutContinue>()
    val pendingError = MutableLiveData<Any>()
    val loading = MutableLiveData(false)
    val paymentSummary =  MutableLiveData<String>()
    val navigationEvent = MutableLiveData<NavDirections>()
    @JvmField
    val checkOutDetail:CheckOutDetail

    /**
     * Computed on every read from continueDetails rather than stored; yields an empty string while
     * no continue record is set or its currency is null.
     */
    val currency: String
        get() = continueDetails.value?.currency?:""

    init {
        val args = PaymentContinueFragmentArgs()
        // Checks run in a fixed order, fullBillAmount then checkOutDetail then checkOutContinue,
        // so the first missing one decides the exception message.
        if (!savedStateHandle.contains("fullBillAmount")) {
            throw IllegalArgumentException("Required argument \"fullBillAmount\" is missing and does not have an android:defaultValue")
        }
        val fullBillAmount = savedStateHandle.get<String>("fullBillAmount")
            ?: throw IllegalArgumentException("Argument \"fullBillAmount\" is marked as non-null but was passed a null value.")
        args.arguments["fullBillAmount"] = fullBillAmount
        if (!savedStateHandle.contains("checkOutDetail")) {
            throw IllegalArgumentException("Required argument \"checkOutDetail\" is missing and does not have an android:defaultValue")
        }
        val detail = savedStateHandle.get<CheckOutDetail>("checkOutDetail")
            ?: throw IllegalArgumentException("Argument \"checkOutDetail\" is marked as non-null but was passed a null value.")
        args.arguments["checkOutDetail"] = detail
        if (!savedStateHandle.contains("checkOutContinue")) {
            throw IllegalArgumentException("Required argument \"checkOutContinue\" is missing and does not have an android:defaultValue")
        }
        val checkOutContinue = savedStateHandle.get<CheckOutContinue>("checkOutContinue")
            ?: throw IllegalArgumentException("Argument \"checkOutContinue\" is marked as non-null but was passed a null value.")
        args.arguments["checkOutContinue"] = checkOutContinue
        val continueArgument = args.checkOutContinue
        // checkOutDetail has no initializer, so this single assignment in init is required for the
        // class to compile.
        checkOutDetail = args.checkOutDetail
        paymentSummary.value = args.fullBillAmount
        continueDetails.value = continueArgument
    }

    /** Whether the terms box is checked; the pay button is enabled only while it holds true. */
    @JvmField
    val agreed = MutableLiveData<Boolean>()
}
