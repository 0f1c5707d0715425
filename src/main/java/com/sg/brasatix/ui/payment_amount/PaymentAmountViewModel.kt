/*
 * Holds the payment amount screen's state: the serviceIds and checkOutDetail arguments, the typed
 * amount and the submit flag. It also holds the loading, result and navigation values the fragment
 * observes. Construction throws IllegalArgumentException when either argument is missing or null.
 * The submit flag follows amountInput through a MediatorLiveData source added in init.
 */
package com.sg.brasatix.ui.payment_amount

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.brasatix.mapping.ClinicRepository
import com.sg.brasatix.data.model.CheckOutDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject

/**
 * [ViewModel] for [PaymentAmountFragment]
 *
 * @property clinicRepository [ClinicRepository]
 * @param savedStateHandle [SavedStateHandle]
 * @constructor Create new [PaymentAmountViewModel] with dependencies.
 */
@HiltViewModel
class PaymentAmountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val clinicRepository: ClinicRepository,
) : ViewModel() {

    val serviceIds: String
    val checkOutDetail: MutableLiveData<CheckOutDetail?> = MutableLiveData()

    val loading = MutableLiveData(false)
    val amountInput = MutableLiveData<String>()

    /**
     * Typed Any because the fragment accepts either a PaymentResult or a ByteArray here and logs
     * out on anything else.
     */
    val result: MutableLiveData<Any> = MutableLiveData()

    /**
     * Has no value until amountInput first changes, and its source only runs while this mediator
     * has an active observer.
     */
    val submitEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Read the navigation arguments, failing on missing required ones
        if (!savedStateHandle.contains("serviceIds")) {
            throw IllegalArgumentException("Required argument \"serviceIds\" is missing and does not have an android:defaultValue")
        }
        val serviceIdsArg = savedStateHandle.get<String>("serviceIds")
            ?: throw IllegalArgumentException("Argument \"serviceIds\" is marked as non-null but was passed a null value.")
        if (!savedStateHandle.contains("checkOutDetail")) {
            throw IllegalArgumentException("Required argument \"checkOutDetail\" is missing and does not have an android:defaultValue")
        }
        val checkOutDetailArg = savedStateHandle.get<CheckOutDetail>("checkOutDetail")
            ?: throw IllegalArgumentException("Argument \"checkOutDetail\" is marked as non-null but was passed a null value.")

        serviceIds = serviceIdsArg
        // Kept in a LiveData so the fragment can read it when a ByteArray result arrives without
        // details.
        checkOutDetail.value = checkOutDetailArg
        submitEnabled.addSource(amountInput) {
            // Empty or null text disables submit; for example, "" gives false and "12.50" gives
            // true.
            submitEnabled.value = !amountInput.value.isNullOrEmpty()
        }
    }



    /** The screen to open next: the payment summary once the check-out amount is accepted. */
    val navigation = MutableLiveData<Event<androidx.navigation.NavDirections>>()
}
