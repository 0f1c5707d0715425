/*
 * Holds SMS two-factor settings and turns them into boolean LiveData. Each function call builds a
 * new mapped LiveData, so repeated calls give separate instances.
 */
package com.sg.brasatix.ui.setting_2fa

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.brasatix.mapping.AuthRepository
import com.sg.brasatix.data.model.SettingSms2fa

@HiltViewModel
class Setting2faViewModel @Inject constructor(
    val authRepository: AuthRepository,
) : ViewModel() {
    val loading = MutableLiveData(false)
    val saveResult = MutableLiveData<Any>()

    val settings = MutableLiveData<SettingSms2fa>()

    /**
     * Example: corp null and user true gives true; both null gives false, because == true treats
     * null as false.
     */
    fun checked() = settings.map { it.corpSms2faEnabled == true || it.userSms2faEnabled == true }

    /**
     * Needs corp to be explicitly false and a phone number present; corp null with hasPhoneNo true
     * gives false.
     */
    fun enabled() = settings.map { it.corpSms2faEnabled == false && it.hasPhoneNo == true }
    fun showCorporateInfo() = settings.map { it.corpSms2faEnabled == true }
    fun showNoMobile() = settings.map { it.hasPhoneNo == false }
}
