/*
 * Holds the OTP screen's state: the navigation arguments, the typed code, loading and error flags,
 * one-shot result events and a resend countdown. otpCode drives isSubmitEnabled, so a 5-character
 * code keeps submit disabled and 6 or more enable it. countdownSeconds feeds the countdown text
 * and hasNoCountdown, and the timer runs from the model's creation until it is cleared.
 */
package com.sg.brasatix.ui.otp

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.enums.OtpType
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.ui.login.LoginCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.otp.OtpFragmentArgs
import app.brasatix.mapping.AuthRepository
import app.phone.OtpCountdownTimer
import event.Event

@HiltViewModel
class OtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
    val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)
    val otpCode = MutableLiveData<String>()
    val isSubmitEnabled = MediatorLiveData<Boolean>()
    val apiError = MutableLiveData<ApiError>()
    val verifySuccess = MutableLiveData<Event<Any?>>()
    val resetSuccess = MutableLiveData<Event<Any?>>()
    val submitError = MutableLiveData<Event<Any?>>()
    val navigateToNext = MutableLiveData<Event<Any?>>()

    val countdownSeconds = MutableLiveData<Int?>()
    /**
     * This is declared after countdownSeconds because initializers run in order; placed earlier,
     * the timer would receive null.
     */
    val countdownTimer = OtpCountdownTimer(countdownSeconds)

    /**
     * Each call builds a new LiveData that yields the formatted retry text while seconds are set,
     * and null once they are cleared.
     */
    fun getCountdownText(context: Context) = countdownSeconds.map {
            countdownSeconds -> countdownSeconds?.let {  context.getString(R.string.otp_retry_countdown_text, it) } }

    /**
     * These getters build a fresh mapped LiveData on every read, so an observer must keep the
     * instance it got.
     */
    val hasError get() = apiError.map { error -> error != null }

    val hasNoCountdown get() = countdownSeconds.map { seconds -> seconds == null }

    val attemptsLeft = MutableLiveData(0)

    /**
     * With attemptsLeft at its default of 0 this is false, and a value of 3 makes it true.
     */
    val showAttempts get() = attemptsLeft.map { attempts -> attempts > 0 }

    val idToken: String?
    val mobile: String?
    val nric: String?
    val passport: String?
    val country: LoginCountry
    val method: ResetMethod
    val type: OtpType
    val addonData: String?

    init {
        // The values are read from the saved-state handle, so they are still there when the model
        // is rebuilt from saved state.
        val args = OtpFragmentArgs.fromSavedStateHandle(savedStateHandle)
        idToken = args.idToken
        mobile = args.mobile
        nric = args.nric
        passport = args.passport
        country = args.country
        method = args.method
        type = args.type
        addonData = args.addonData

        // Setup button enable conditions
        isSubmitEnabled.addSource(otpCode) { result -> isSubmitEnabled.value = result.length >= 6 }

        countdownTimer.start()
    }

    public override fun onCleared() {
        // Cancels the timer when the model is cleared, matching the start in init.
        countdownTimer.cancel()
    }

    /**
     * The reset methods the user may switch to from this screen; while it holds none, changing
     * the method goes back to the method menu.
     */
    val resetMethods = MutableLiveData<List<ResetMethod>?>()
}
