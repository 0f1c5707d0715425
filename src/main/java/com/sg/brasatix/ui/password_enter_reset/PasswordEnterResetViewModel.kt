/*
 * Holds the state of the new-password screen, built from the navigation arguments read out of the
 * saved state handle. The contact to show and its hint are fixed once, at construction, and a
 * phone number takes precedence over an email. The password fields feed derived LiveData that
 * enable submission and flag errors. The alias properties expose those same streams under other
 * names.
 */
package com.sg.brasatix.ui.password_enter_reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.brasatix.mapping.AuthRepository
import app.passwordenterreset.EnterResetArgs
import app.validation.InputValidator
import com.sg.brasatix.R
import com.sg.brasatix.custom.pairLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordEnterResetViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    val authRepository: AuthRepository
) : ViewModel() {

    private val args: EnterResetArgs = EnterResetArgs.fromSavedStateHandle(stateHandle)

    val token: String? = args.token
    val email: String? = args.email
    val phone: String? = args.phone

    val hintResId: Int
    val displayContact: String?

    init {
        // Example: if phone is null and email is null, the screen gets the email hint and
        // displayContact is null.
        if (!phone.isNullOrEmpty()) {
            hintResId = R.string.authentication_prompt_enter_phone_number
            displayContact = phone
        } else {
            hintResId = R.string.authentication_prompt_enter_email_address
            displayContact = email
        }
    }

    val loading = MutableLiveData(false)

    val isProcessing = MutableLiveData(false)

    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val error = MutableLiveData<String>()

    val messageEvent = MutableLiveData<String>()

    /**
     * Combines both fields. The result is true only when the first value passes InputValidator and
     * the two values match exactly, so matching but invalid passwords leave submission disabled.
     * Each read of this property builds a new mapped LiveData.
     */
    val enabled: LiveData<Boolean>
        get() = password.pairLiveData(confirmPassword).map {
            InputValidator.isValid(it.first) && it.first == it.second
        }

    /**
     * Any non-null message counts as an error, so the error is cleared by setting the value back
     * to null.
     */
    val hasError: LiveData<Boolean>
        get() = error.map {
            it != null
        }

    // The names the screen's binding reads these by.
    val submitEnabled: LiveData<Boolean> get() = enabled
    val errorState: LiveData<Boolean> get() = hasError
    val errorMessageVisible: LiveData<Boolean> get() = hasError
}
