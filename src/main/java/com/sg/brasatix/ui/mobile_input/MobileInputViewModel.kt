/*
 * Holds the mobile-input form state, seeded from navigation arguments in the SavedStateHandle. The
 * country argument sets country, and a mediator turns it into a calling code. Another mediator
 * flags whether any text was typed, and error drives hasError. Every phoneNumber change rebuilds
 * fullPhoneNumber from the current calling code and the number.
 */
package com.sg.brasatix.ui.mobile_input

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.nav2.MobileInputFragmentArgs
import app.phone.CountryCodes
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.login.LoginCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@Keep
class MobileInputViewModel @Inject constructor(savedStateHandle: SavedStateHandle): ViewModel() {
    val phoneNumber = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    /**
     * Mediator sources are only forwarded while the mediator itself has an active observer.
     */
    val hasInput = MediatorLiveData<Boolean>()
    val country = MutableLiveData<LoginCountry>()
    val countryCode = MediatorLiveData<CountryCode>()
    val error = MutableLiveData<String?>()

    val hasError: LiveData<Boolean>
        get() = error.map {
            it != null
        }

    private val args = MobileInputFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val passport = args.passport
    val update = args.update
    val idToken = args.idToken
    private val nric = args.nric
    val addonData = args.addonData

    /**
     * This is set only after phoneNumber receives its first value, so reading it earlier throws.
     */
    lateinit var fullPhoneNumber: String

    init{
        country.value = args.country
        // Any text gives true and an empty string gives false.
        hasInput.addSource(phoneNumber){ result ->
            hasInput.value = result.length > 0
        }

        countryCode.addSource(country){ country ->
            countryCode.value = if(country == LoginCountry.MALAYSIA){
                CountryCodes.MALAYSIA
            } else{
                CountryCodes.SINGAPORE
            }
        }

        // The observer is never removed. A change to countryCode alone does not rebuild the full
        // number; only the next phoneNumber change does.
        phoneNumber.observeForever{
            // For example, calling code 60 and number 123 give "60-123".
            fullPhoneNumber = "${countryCode.value?.countryCallingCode}-${phoneNumber.value}"
        }
    }

    // The mobile-input binding's names for the members above; the error state is made once,
    // since the binding observes the instance it is handed.
    val completeMobile get() = fullPhoneNumber
    val NRIC get() = nric
    private val errorShown = hasError
    fun hasError() = errorShown
}
