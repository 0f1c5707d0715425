/*
 * Holds launch state shared by the activity and its fragments: the launch result event, flags for
 * landing and update checks, and the session token that logout resets to null.
 */
package com.sg.brasatix.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event
import app.brasatix.mapping.AuthRepository

class MainViewModel(
    val authRepository: AuthRepository
) : ViewModel() {
    var landingShown: Boolean = false
    val resultLiveData: MutableLiveData<Event<MainActivity.Result>> = MutableLiveData<Event<MainActivity.Result>>()
    var checkedForUpdate: Boolean = false
    val tokenLiveData: MutableLiveData<String?> = MutableLiveData<String?>(null)
}
