/*
 * Holds the password-entry form and the navigation arguments for signing in with a password. The
 * init block requires idToken, mobile, nric, passport, country, hasMobile and hasEmail in the
 * SavedStateHandle. It copies them through PasswordEnterFragmentArgs into read-only fields, then
 * wires enabled to password. The fields at the end expose the same states under the names the
 * binding uses, and loginResult carries each login answer to the fragment wrapped in an Event.
 */
package com.sg.brasatix.ui.password_enter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.ui.login.LoginCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import app.login.args2.PasswordEnterFragmentArgs
import javax.inject.Inject
import app.brasatix.mapping.AuthRepository
import com.sg.brasatix.data.model.LoginResponse
import com.sg.brasatix.data.utils.Resource
import event.Event

@HiltViewModel
class PasswordEnterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
) : ViewModel() {

    /* STATE */
    val isLoading = MutableLiveData(false)
    val passwordVisible = MutableLiveData(false)
    val password = MutableLiveData<String?>()
    /**
     * Set by the fragment from preferences; null means no logo, which hasNoLogo turns into true.
     */
    val logoUrl = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()

    /* DERIVED STATE */
    val enabled = MediatorLiveData<Boolean>()

    /* NAVIGATION */
    val idToken: String
    val mobile: String?
    val nric: String?
    val passport: String?
    val country: LoginCountry
    /**
     * Non-null flags that are passed unchanged to the reset screen in openForgotPassword.
     */
    val hasMobile: Boolean
    val hasEmail: Boolean

    /**
     * A missing key throws IllegalArgumentException. mobile, nric and passport may hold null,
     * while idToken and country may not.
     */
    init {
        val args = PasswordEnterFragmentArgs()
        if (!savedStateHandle.contains("idToken")) {
            throw IllegalArgumentException("Required argument \"idToken\" is missing and does not have an android:defaultValue")
        }
        val token = savedStateHandle.get<String>("idToken")
            ?: throw IllegalArgumentException("Argument \"idToken\" is marked as non-null but was passed a null value.")
        val arguments = args.values
        arguments.put("idToken", token)
        if (!savedStateHandle.contains("mobile")) {
            throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
        }
        arguments.put("mobile", savedStateHandle.get<String>("mobile"))
        if (!savedStateHandle.contains("nric")) {
            throw IllegalArgumentException("Required argument \"nric\" is missing and does not have an android:defaultValue")
        }
        arguments.put("nric", savedStateHandle.get<String>("nric"))
        if (!savedStateHandle.contains("passport")) {
            throw IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue")
        }
        arguments.put("passport", savedStateHandle.get<String>("passport"))
        if (!savedStateHandle.contains("country")) {
            throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
        }
        val loginCountry = savedStateHandle.get<LoginCountry>("country")
            ?: throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
        arguments.put("country", loginCountry)
        if (!savedStateHandle.contains("hasMobile")) {
            throw IllegalArgumentException("Required argument \"hasMobile\" is missing and does not have an android:defaultValue")
        }
        // If hasMobile is present but null, !! throws NullPointerException instead of
        // IllegalArgumentException; hasEmail below behaves the same way.
        val mobileFlag = savedStateHandle.get<Boolean>("hasMobile")!!
        arguments.put("hasMobile", mobileFlag)
        if (!savedStateHandle.contains("hasEmail")) {
            throw IllegalArgumentException("Required argument \"hasEmail\" is missing and does not have an android:defaultValue")
        }
        val emailFlag = savedStateHandle.get<Boolean>("hasEmail")!!
        arguments.put("hasEmail", emailFlag)
        idToken = args.idToken
        mobile = args.mobile
        nric = args.nric
        passport = args.passport
        country = args.country
        hasMobile = args.hasMobile
        hasEmail = args.hasEmail

        // Enabled as soon as a password has been typed
        enabled.addSource(password) { password ->
            enabled.value = !password.isNullOrEmpty()
        }
    }

    /**
     * Each read builds a new mapping; true whenever errorMessage is non-null, an empty string
     * included.
     */
    val hasError
        get() = errorMessage.map { it != null }

    /**
     * Each read builds a new mapping; true until logoUrl holds a value.
     */
    val hasNoLogo
        get() = logoUrl.map { it == null }

    /** Set with errorMessage by the login call's callback: true when the server gave the error. */
    val apiError = MutableLiveData<Boolean>()

    // The password binding's names for the states above, each made once since the binding
    // observes whatever instance it is handed.
    val submitEnabled get() = enabled
    /**
     * iconVisible and errorViewVisible are plain vals, so each keeps the one mapping made at
     * construction. hasNoLogo and hasError, by contrast, make a new mapping on every read.
     */
    val iconVisible = hasNoLogo
    val errorViewVisible = hasError
    val errorButtonVisible get() = apiError

    /** The login answer, posted once per sign-in attempt. */
    val loginResult = MutableLiveData<Event<Resource<LoginResponse>>>()
}
