/*
 * Holds the bill detail screen's transaction id and number and the BillDetail fetched for it. Init
 * throws IllegalArgumentException if the "id" or "no" key is absent from SavedStateHandle, but
 * accepts a null value for either. Both values pass through BillDetailFragmentArgs before landing
 * in transactionId and transactionNo.
 */
package com.sg.brasatix.ui.bill_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bills.ui.BillDetailFragmentArgs
import com.sg.brasatix.data.model.BillDetail
import app.brasatix.mapping.TransactionRepository

class BillDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val transactionRepository: TransactionRepository,
) : ViewModel() {

    /**
     * Written by the fragment's success callback; its observer uses safe calls, so a null value
     * keeps the current list items.
     */
    @JvmField val detail = MutableLiveData<BillDetail?>()

    /**
     * The fragment uses this both as the request key and as the analytics transaction_id, and it
     * may be null.
     */
    val transactionId: String?
    @JvmField val transactionNo: String?

    init {
        // Read the navigation arguments from the saved state
        val args = BillDetailFragmentArgs()
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("id")
        val arguments = args.arguments
        arguments.put("id", id)
        // "no" gets the same presence-only check as "id", with no null check on its value.
        if (!savedStateHandle.contains("no")) {
            throw IllegalArgumentException("Required argument \"no\" is missing and does not have an android:defaultValue")
        }
        arguments.put("no", savedStateHandle.get<String>("no"))
        transactionId = args.id
        transactionNo = args.no
    }
}
