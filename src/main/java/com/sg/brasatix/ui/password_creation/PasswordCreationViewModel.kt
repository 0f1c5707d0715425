/*
 * Holds the new-password form state and the navigation arguments for the password-creation screen.
 * The init block reads idToken, mobile, nric, passport and country from the SavedStateHandle into
 * a PasswordCreationArgs object and copies them into read-only fields. It throws
 * IllegalArgumentException when any key is absent, or when idToken or country is null. enabled
 * combines password and confirmPassword, and resetSuccess is the event the fragment watches to
 * leave the screen.
 */
package com.sg.brasatix.ui.password_creation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.custom.pairLiveData
import com.sg.brasatix.ui.login.LoginCountry
import app.login.args.PasswordCreationArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brasatix.mapping.AuthRepository
import validation.isValid

@HiltViewModel
class PasswordCreationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
) : ViewModel() {

    /* STATE */
    val isLoading = MutableLiveData(false)
    val password = MutableLiveData<String?>()
    val confirmPassword = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()

    /* EVENTS */
    val resetSuccess = MutableLiveData<Boolean>()

    /* NAVIGATION */
    val idToken: String
    val mobile: String?
    val nric: String?
    val passport: String?
    val country: LoginCountry

    /**
     * Every key must be present, but for mobile, nric and passport a stored null is accepted, so
     * those fields may be null while idToken and country may not.
     */
    init {
        val args = PasswordCreationArgs()
        if (!savedStateHandle.contains("idToken")) {
            throw IllegalArgumentException("Required argument \"idToken\" is missing and does not have an android:defaultValue")
        }
        val token = savedStateHandle.get<String>("idToken")
            ?: throw IllegalArgumentException("Argument \"idToken\" is marked as non-null but was passed a null value.")
        // The fields are read back from args only after all five puts below, so a new argument
        // must be put before the assignments at the end.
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
        idToken = args.idToken
        mobile = args.mobile
        nric = args.nric
        passport = args.passport
        country = args.country
    }

    /* DERIVED STATE */
    val enabled
        get() = pairLiveData(password, confirmPassword).map {
            // Each read of enabled builds a new mapped LiveData. It needs the first entry to pass
            // isValid and both entries to be equal: two equal entries that fail isValid still give
            // false.
            it.first.isValid() && it.first == it.second
        }

    /**
     * Each read builds a new mapping; true whenever errorMessage is non-null, an empty string
     * included.
     */
    val hasError
        get() = errorMessage.map { it != null }

    /** The binding's name for enabled, made once since the binding observes the instance it is handed. */
    val submitEnabled = enabled
}
