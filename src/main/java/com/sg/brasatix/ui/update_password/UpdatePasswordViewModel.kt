package com.sg.brasatix.ui.update_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.data.utils.Resource
import app.brasatix.mapping.AuthRepository
import com.sg.brasatix.data.enums.StatusKey
import app.validation.isValid
import com.sg.brasatix.custom.tripleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    @JvmField
    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    @JvmField
    val confirmPassword = MutableLiveData<String>()

    val updateResult = MutableLiveData<Resource<StatusKey>>()
    val enabledState = MutableLiveData(false)

    // first = new password, second = repeated password, third = old password
    val enabled: LiveData<Boolean>
        get() = newPassword.tripleLiveData(confirmPassword, oldPassword).map { triple ->
            triple.first.isValid() && triple.first == triple.second && !triple.third.isNullOrEmpty()
        }

    /** The current password was refused by the server: its field shows the error. */
    val showCurrentPasswordError = MutableLiveData(false)

    /** The repository the binding sends the update through. */
    val repository: AuthRepository
        get() = authRepository
}
