/*
 * Holds the user and currency arguments of the policy registration step, checked once when the
 * view model is created, plus a loading flag that starts at false. Both values are copied into
 * RegisterPolicyFragmentArgs and then read back into the fields.
 */
package com.sg.brasatix.ui.register_policy

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.register2.RegisterPolicyFragmentArgs
import com.sg.brasatix.data.model.RegisterUser

class RegisterPolicyViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>(false)
    @JvmField
    val currency: String
    @JvmField
    val user: RegisterUser

    init {
        val args = RegisterPolicyFragmentArgs()
        // Each argument must exist under its key and also be non-null. A missing key and a null
        // value fail with different IllegalArgumentException messages, so the message shows which
        // check failed.
        if (!savedStateHandle.contains("user")) {
            throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
        }
        val userArg = savedStateHandle.get<RegisterUser>("user")
            ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        args.arguments["user"] = userArg
        if (!savedStateHandle.contains("currency")) {
            throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
        }
        val currencyArg = savedStateHandle.get<String>("currency")
            ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        args.arguments["currency"] = currencyArg
        // The fields are read back from args after the copy, so they hold whatever
        // RegisterPolicyFragmentArgs returns for the stored values.
        currency = args.currency
        user = args.user
    }

}
