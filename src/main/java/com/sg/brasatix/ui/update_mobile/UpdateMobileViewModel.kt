/*
 * Holds the update-mobile form state and picks the starting country from the required currency
 * navigation argument. The init block throws IllegalArgumentException when currency is missing or
 * null, then maps it to both countryCode and country. phoneNumber drives enabled, and countryCode
 * may later be replaced by the fragment. errorMessage, successEvent and navigateNextEvent are only
 * declared here.
 */
package com.sg.brasatix.ui.update_mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.login.LoginCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.phone.CountryCodes
import app.brasatix.mapping.AuthRepository

@HiltViewModel
class UpdateMobileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    @JvmField
    val phoneNumber = MutableLiveData<String?>()
    @JvmField
    val countryCode = MediatorLiveData<CountryCode?>()
    @JvmField
    val errorMessage = MutableLiveData<String?>()
    @JvmField
    val successEvent = MutableLiveData<Boolean?>()
    val navigateNextEvent = MutableLiveData<Boolean?>()
    @JvmField
    val country: LoginCountry

    init {
        // Construction fails here rather than letting the screen run without a country.
        if (!savedStateHandle.contains("currency")) {
            throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
        }
        val currency = savedStateHandle.get<String>("currency")
            ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        // Only the exact string "MYR" selects Malaysia; any other currency, "SGD" or an empty
        // string alike, selects Singapore.
        if (currency == "MYR") {
            countryCode.value = CountryCodes.MALAYSIA
            country = LoginCountry.MALAYSIA
        } else {
            countryCode.value = CountryCodes.SINGAPORE
            country = LoginCountry.SINGAPORE
        }
    }

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should keep the instance
     * they got; a null or empty phone number gives false.
     */
    val enabled: LiveData<Boolean> get() = phoneNumber.map { !it.isNullOrEmpty() }
}
