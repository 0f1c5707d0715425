/*
 * Holds the country list for the country code screen. getCountryCodes fetches it from the API, and
 * a refreshed result can be pushed in through onCountryCodesLoaded. Both write countryCodes, which
 * the fragment observes.
 */
package com.sg.brasatix.ui.country_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.CountryCode
import countrycode.CountryCodeArgs
import javax.inject.Inject
import app.drawable.ApiCalls
import app.brasatix.mapping.AuthRepository

class CountryCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository
): ViewModel() {

    val results = MutableLiveData<List<CountryCode>?>()

    val countryCodes = MutableLiveData<List<CountryCode>?>()

    val countryCode = CountryCodeArgs.fromSavedStateHandle(savedStateHandle).countryCode

    fun getCountryCodes() {
        // A null response sets the list to null; on failure the list keeps its last value.
        ApiCalls.enqueue(authRepository.api.getCountries(), { countryCodes.value = it?.data }, { })
    }

    /** Shows the countries of a refreshed list. */
    fun onCountryCodesLoaded(response: com.sg.brasatix.data.model.StatusDataResponse<List<CountryCode>>?) {
        countryCodes.value = response?.data
    }
}
