package com.sg.brasatix.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.ReceiptItem
import app.brasatix.mapping.AuthRepository

class MainViewModel(
    val authRepository: AuthRepository
) : ViewModel() {
    var landingShown: Boolean = false
    val resultLiveData: MutableLiveData<ReceiptItem<MainActivity.Result>> = MutableLiveData<ReceiptItem<MainActivity.Result>>()
    var checkedForUpdate: Boolean = false
    /**
     * Starts null. logout resets it to null, and getPendingToken reads it.
     */
    val tokenLiveData: MutableLiveData<String?> = MutableLiveData<String?>(null)
}
