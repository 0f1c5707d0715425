/*
 * Holds the transaction history screen's state: the transaction id, read once from saved state,
 * and two LiveData that the fragment writes from its request callbacks and observes. It sends no
 * request itself and only exposes transactionRepository for the fragment to call.
 */
package com.sg.brasatix.ui.transaction_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.TransactionHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brasatix.mapping.TransactionRepository

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val transactionRepository: TransactionRepository
): ViewModel() {

    /**
     * A missing key gives null, and the fragment still sends the request with that null id.
     */
    @JvmField val transactionId: String? = if (savedStateHandle.contains("transactionId")) {
        savedStateHandle.get<String>("transactionId")
    } else {
        null
    }

    @JvmField val transactionHistory = MutableLiveData<TransactionHistory?>()
    val errorMessage = MutableLiveData<String?>()
}
