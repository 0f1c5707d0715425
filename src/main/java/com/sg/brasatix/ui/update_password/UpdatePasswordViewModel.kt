package com.sg.brasatix.ui.update_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.brasatix.mapping.ApiResult
import app.brasatix.mapping.AuthRepository
import app.brasatix.mapping.ResetModels
import app.validation.isValid
import com.sg.brasatix.custom.tripleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    val updateResult = MutableLiveData<ApiResult<ResetModels.UpdatePasswordRes>>()
    val enabledState = MutableLiveData(false)

    // first = new password, second = repeated password, third = old password
    val enabled: LiveData<Boolean>
        get() = newPassword.tripleLiveData(confirmPassword, oldPassword).map { triple ->
            triple.first.isValid() && triple.first == triple.second && !triple.third.isNullOrEmpty()
        }

}
