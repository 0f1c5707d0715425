/*
 * Holds the edit-profile screen's observable state as LiveData, plus the selected birth date that
 * the fragment's date picker reads and replaces.
 */
package com.sg.brasatix.ui.edit_profile

import app.brasatix.mapping.AuthRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.time.ZonedDateTime

import javax.inject.Inject

class EditProfileViewModel @Inject constructor(val authRepository: AuthRepository): ViewModel() {

    val isLoading = MutableLiveData(false)
    val messages = MutableLiveData<String?>()
    val events = MutableLiveData<String?>()
    val dateLabel = MutableLiveData<String>()

    /**
     * Set to the current time when the ViewModel is created.
     */
    var selectedDate = ZonedDateTime.now()

    val saveResult = MutableLiveData<Any?>()

    val sideEffect = MutableLiveData<Any?>()

}
