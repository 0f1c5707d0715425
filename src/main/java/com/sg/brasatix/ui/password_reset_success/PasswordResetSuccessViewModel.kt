/*
 * Holds the state behind the reset success screen. Construction reads the reset arguments from the
 * SavedStateHandle and throws IllegalArgumentException as soon as a required one is absent. It
 * then starts a timer that writes into countdown until onCleared cancels it. The visibility flags
 * and the subtext are all mapped from countdown or error, and the properties at the end expose the
 * same values under the names the binding uses. isLoggedIn is not an argument; the fragment sets
 * it after creation.
 */
package com.sg.brasatix.ui.password_reset_success

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.brasatix.mapping.AuthRepository
import app.phone.OtpCountdownTimer
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.enums.PasswordResetType
import com.sg.brasatix.data.enums.ResetMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * [ViewModel] for [PasswordResetSuccessFragment]
 *
 * @param savedStateHandle [SavedStateHandle]
 * @param authRepository [AuthRepository]
 */
@HiltViewModel
class PasswordResetSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
    analyticsHandler: AnalyticsHandler,
) : ViewModel() {

    val loading = MutableLiveData(false)
    /**
     * Null is read as no running countdown: it makes hasNoCountdown true and selects the expired
     * subtext.
     */
    val countdown: MutableLiveData<Int?> = MutableLiveData()
    val error: MutableLiveData<String?> = MutableLiveData()
    val success: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The fragment toasts each non-null, non-empty value posted here.
     */
    val message: MutableLiveData<String?> = MutableLiveData()

    /**
     * The string arguments only have to be present as keys; their values may be null, so these
     * stay nullable.
     */
    val idToken: String?
    var mobile: String?
    val nric: String?
    val passport: String?
    var email: String?
    val method: ResetMethod
    /**
     * Unlike the strings, method and type reject a null value as well as a missing key.
     */
    val type: PasswordResetType
    val isForced: Boolean

    // Set by the fragment from the current session state
    var isLoggedIn: Boolean = false

    // Countdown timer publishing into [countdown], started once the arguments are read
    val countdownTimer = OtpCountdownTimer(countdown)

    override fun onCleared() {
        // Stops the timer so it no longer writes into countdown once the view model is cleared.
        countdownTimer.cancel()
    }

    init {
        // Read the navigation arguments, failing on missing required ones
        if (!savedStateHandle.contains("idToken")) {
            throw IllegalArgumentException("Required argument \"idToken\" is missing and does not have an android:defaultValue")
        }
        val idTokenArg = savedStateHandle.get<String>("idToken")
        if (!savedStateHandle.contains("mobile")) {
            throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
        }
        val mobileArg = savedStateHandle.get<String>("mobile")
        if (!savedStateHandle.contains("nric")) {
            throw IllegalArgumentException("Required argument \"nric\" is missing and does not have an android:defaultValue")
        }
        val nricArg = savedStateHandle.get<String>("nric")
        if (!savedStateHandle.contains("passport")) {
            throw IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue")
        }
        val passportArg = savedStateHandle.get<String>("passport")
        if (!savedStateHandle.contains("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        val emailArg = savedStateHandle.get<String>("email")
        if (!savedStateHandle.contains("method")) {
            throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
        }
        val methodArg = savedStateHandle.get<ResetMethod>("method")
            ?: throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value.")
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val typeArg = savedStateHandle.get<PasswordResetType>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        // This argument is optional and defaults to false; if the key is present but holds null,
        // the !! throws a NullPointerException.
        val isForcedArg: Boolean = if (savedStateHandle.contains("isForced")) {
            savedStateHandle.get<Boolean>("isForced")!!
        } else {
            false
        }

        idToken = idTokenArg
        mobile = mobileArg
        nric = nricArg
        passport = passportArg
        method = methodArg
        email = emailArg
        type = typeArg
        isForced = isForcedArg

        // The timer starts last, so a failed argument check never leaves it running.
        countdownTimer.start()
    }

    /**
     * Each read of this getter builds a new mapped LiveData, so observers attached at different
     * times get separate instances.
     */
    val hasNoCountdown: LiveData<Boolean>
        get() = countdown.map { it == null }

    val hasCountdown: LiveData<Boolean>
        get() = countdown.map { it != null }

    /**
     * Only null counts as no error, so an empty string still gives true.
     */
    val hasError: LiveData<Boolean>
        get() = error.map { it != null }

    /**
     * The text depends only on whether countdown is null, not on its value. For example, 30 and 1
     * both give the subtext, and the expired string shows once the countdown has ended.
     */
    fun getSubtext(context: Context): LiveData<String> =
        countdown.map {
            if (it == null) {
                context.getString(R.string.password_reset_success_expired)
            } else {
                context.getString(R.string.password_reset_success_subtext)
            }
        }

    // The names the screen's binding and its link handler read these by.
    val isContinueHidden: Boolean get() = isForced
    val resetMethod: ResetMethod get() = method
    val resetType: PasswordResetType get() = type
    val phoneNumber: String? get() = mobile
    val identityToken: String? get() = idToken
    val errorMessage: LiveData<String?> get() = error
    val isLoading: LiveData<Boolean> get() = loading
    val isCountingDown: LiveData<Int?> get() = countdown
    /**
     * These go through the getters above, so every call also returns a fresh mapped LiveData.
     */
    fun termsVisible(): LiveData<Boolean> = hasNoCountdown
    fun countdownVisible(): LiveData<Boolean> = hasCountdown
    fun errorVisible(): LiveData<Boolean> = hasError
    fun description(context: Context): LiveData<String> = getSubtext(context)
}
