/*
 * Sends a reset code and posts where to go next. Navigation arguments supply the identity fields,
 * and the fragment sets isMobileFlow before sendOtp runs. sendOtp marks loading, records the
 * method, and picks one of two API calls based on isMobileFlow. On success it posts directions to
 * the code screen, carrying all the arguments plus the method. Loading is cleared on both success
 * and failure.
 */
package com.sg.brasatix.ui.password_reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import app.drawable.ApiCalls.enqueue as execute
import app.brasatix.mapping.AuthRepository
import app.passwordreset.PasswordResetFragmentArgs
import com.sg.brasatix.data.enums.OtpType
import com.sg.brasatix.data.enums.ResetMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordResetViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    val authRepository: AuthRepository
) : ViewModel() {

    private val args: PasswordResetFragmentArgs = PasswordResetFragmentArgs.fromSavedStateHandle(stateHandle)

     val idToken = args.idToken
     val mobile = args.mobile
     val nric = args.nric
     val passport = args.passport
     val resetType = args.type
     val isForced = args.isForced

     val hasMobile = args.hasMobile
     val hasEmail = args.hasEmail

    /**
     * This stays false until the fragment writes it in onViewCreated.
     */
    var isMobileFlow: Boolean = false

    val loading = MutableLiveData(false)
    val error = MutableLiveData<String>()

    val hasError: LiveData<Boolean>
        get() = error.map {
            it != null
        }

    val navigationEvent = MutableLiveData<NavDirections>()

    fun sendOtp(method: ResetMethod) {
        // Blocks double taps: a second call while a request is in flight returns without sending
        // anything.
        if (loading.value == true) return
        loading.value = true

        // The method is recorded before the request, so it keeps the user's choice even when the
        // call fails.
        selectedMethod.value = method

        // A logged-in user is identified by mobile alone. Otherwise the request also carries
        // idToken, nric and passport.
        if (isMobileFlow) {
            execute(authRepository.api.sendOtp(mobile, method, OtpType.reset_pass), {
                loading.value = false
                navigationEvent.value = PasswordResetFragmentDirections.actionOtp(idToken, mobile, nric, passport, resetType, isForced, method, hasMobile, hasEmail)
            }) { loading.value = false }
        }
        else {
            execute(
                authRepository.api.resetPasswordSendOtp(idToken, nric, passport, mobile, method, OtpType.reset_pass),
                onSuccess = {
                    loading.value = false
                    navigationEvent.value = PasswordResetFragmentDirections.actionOtp(idToken, mobile, nric, passport, resetType, isForced, method, hasMobile, hasEmail)
                }
            ) { loading.value = false }
        }
    }

    /**
     * Although it is declared after sendOtp, this is initialized at construction, so it exists
     * before any call writes to it.
     */
    val selectedMethod = MutableLiveData<ResetMethod>()
}
