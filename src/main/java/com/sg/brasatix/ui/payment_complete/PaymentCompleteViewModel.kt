/*
 * Turns the payment-complete screen's saved arguments into two observable values. The constructor
 * demands a checkout transaction and a currency code, copies each into an argument holder, and
 * publishes what the holder returns through LiveData.
 */
package com.sg.brasatix.ui.payment_complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.CheckOutTransaction
import paymentcomplete.PaymentCompleteFragmentArgs

class PaymentCompleteViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    @JvmField
    val transaction =  MutableLiveData<CheckOutTransaction>()
    @JvmField
    val currency = MutableLiveData<String>()

    init {
        val args = PaymentCompleteFragmentArgs()
        // A missing key and a key stored as null are rejected separately, each with
        // IllegalArgumentException, so the ViewModel cannot exist without both values.
        if (!savedStateHandle.contains("checkOutComplete")) {
            throw IllegalArgumentException("Required argument \"checkOutComplete\" is missing and does not have an android:defaultValue")
        }
        val completed = savedStateHandle.get<CheckOutTransaction>("checkOutComplete")
            ?: throw IllegalArgumentException("Argument \"checkOutComplete\" is marked as non-null but was passed a null value.")
        args.arguments["checkOutComplete"] = completed
        if (!savedStateHandle.contains("currency")) {
            throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
        }
        val currencyCode = savedStateHandle.get<String>("currency")
            ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        args.arguments["currency"] = currencyCode
        // These are set during construction, so any observer gets both values as soon as it
        // becomes active.
        transaction.value = args.checkOutComplete
        currency.value = args.currency
    }
}
