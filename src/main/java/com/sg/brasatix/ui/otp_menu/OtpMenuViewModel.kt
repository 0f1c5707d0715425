/*
 * Holds the OTP method menu's state: the navigation arguments read once from the saved-state
 * handle, a loading flag, the selected method, the request result event and the last API error.
 * OtpMenuFragment writes these values while requesting an OTP and reads them to build the
 * arguments for the OTP screen.
 */
package com.sg.brasatix.ui.otp_menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.data.enums.OtpType
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.ui.login.LoginCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.otp.args.OtpMenuFragmentArgs
import app.brasatix.mapping.AuthRepository
import event.Event

@HiltViewModel
class OtpMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    val requestResult = MutableLiveData<Event<Any?>>()
    val apiError = MutableLiveData<ApiError>()
    val selectedMethod = MutableLiveData<ResetMethod>()

    /**
     * Built once as a property, this is true whenever apiError holds a value.
     */
    val hasError = apiError.map { error -> error != null }

    val idToken: String?
    val mobile: String?
    val nric: String?
    val passport: String?
    val country: LoginCountry
    /**
     * No method comes in with the arguments, because it is chosen on this screen and passed on
     * through selectedMethod.
     */
    val type: OtpType
    val addonData: String?

    init {
        val args = OtpMenuFragmentArgs.fromSavedStateHandle(savedStateHandle)
        idToken = args.idToken
        mobile = args.mobile
        nric = args.nric
        passport = args.passport
        country = args.country
        type = args.type
        addonData = args.addonData
    }
}
