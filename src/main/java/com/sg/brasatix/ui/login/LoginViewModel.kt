package com.sg.brasatix.ui.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.custom.pairLiveData
import com.sg.brasatix.custom.quadrupleLiveData
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.login.LoginType.MOBILE_NO
import com.sg.brasatix.ui.login.LoginType.NRIC
import app.brasatix.mapping.AuthRepository
import app.login.nav.LoginFragmentArgs
import app.phone.CountryCodes

class LoginViewModel(savedStateHandle: SavedStateHandle,
                     private val authRepository: AuthRepository,
                     private val analyticsHandler: AnalyticsHandler)
    : ViewModel() {

    private var cachedPhoneNo: String? = null

    private val termsChecked = MutableLiveData(false)

    private val phoneInput = MutableLiveData<String?>()
    private val nricInput = MutableLiveData<String?>()
    private val passportInput = MutableLiveData<String?>()

    private val loginType = MutableLiveData(MOBILE_NO)
    private val country: LoginCountry
    private val countryCode = MediatorLiveData<CountryCode?>()

    private var phonePrefix = ""
    private val usTollChecked = MediatorLiveData(false)

    val errorMessage = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Only the four inputs drive this; loginType and countryCode are read by value, so it
     * re-evaluates only when an input or the US toll consent changes.
     */
    val enabled: LiveData<Boolean> = quadrupleLiveData(
            phoneInput,
            nricInput,
            passportInput,
            usTollChecked
    ).map { (contact, nric, passport, us) ->
        when (loginType.value) {
            MOBILE_NO -> {
                if (contact.isNullOrEmpty())
                    false
                else if(countryCode.value?.countryCode == "US")
                    // For a US number, the toll consent must also be ticked.
                    us == true
                else
                    true
            }
            // Requires at least 12 characters, so 11 gives false and a null input gives false.
            NRIC -> nric?.length?.let { it >= 12 } ?: false
            LoginType.PASSPORT -> ( !passport.isNullOrEmpty() )
            else -> false
        }
    }

    init {
        val args = LoginFragmentArgs.fromSavedStateHandle(savedStateHandle)
        country = args.country

        // Any country other than Malaysia starts on the Singapore code.
        if (country == LoginCountry.MALAYSIA) {
            countryCode.value = CountryCodes.MALAYSIA
        } else {
            countryCode.value = CountryCodes.SINGAPORE
        }
    }

    fun getDesc(context: Context): LiveData<String> {
        return loginType.map {
            when (it) {
                MOBILE_NO -> { context.getString(R.string.massage_type_mobile) }
                NRIC -> { context.getString(R.string.massage_type_malaysia) }
                else -> {
                    context.getString(R.string.massage_type_singapore)
                }
            }
        }
    }

    fun getDescBold(context: Context): LiveData<String> {
        return loginType.map {
            when (it) {
                MOBILE_NO -> { context.getString(R.string.massage_type_mobile_bold) }
                NRIC -> { context.getString(R.string.massage_type_malaysia_bold) }
                else -> {
                    context.getString(R.string.massage_type_singapore)
                }
            }
        }
    }

    fun getFullPhoneNumber(): String? {
        // A cached number takes priority. Otherwise the calling code and the input are joined by a
        // hyphen, so "1" and "5551234" give "1-5551234". An empty input gives null.
        return cachedPhoneNo ?: phoneInput.value?.takeIf { it.isNotEmpty() }?.let { countryCode.value?.countryCallingCode + "-" + phoneInput.value }
    }

    fun getNricNo(): String? {
        // An empty string is treated as no value, the same as null.
        return nricInput.value?.takeIf { it.isNotEmpty() }
    }

    fun getPassportNo(): String? {
        return passportInput.value?.takeIf { it.isNotEmpty() }
    }

    fun hasError(): LiveData<Boolean> {
        return errorMessage.map { it != null }
    }

    fun isMobile(): LiveData<Boolean> {
        return loginType.map {
            it == LoginType.MOBILE_NO
        }
    }

    fun isNric(): LiveData<Boolean> {
        return loginType.map {
            it == LoginType.NRIC
        }
    }

    fun isPassport(): LiveData<Boolean> {
        return loginType.map {
            it == LoginType.PASSPORT
        }
    }

    /**
     * These switch buttons appear only for Malaysia, and never for the type already selected.
     */
    fun showMobileButton(): LiveData<Boolean> {
        return loginType.map {
            (country == LoginCountry.MALAYSIA) && (it != LoginType.MOBILE_NO)
        }
    }

    fun showNricButton(): LiveData<Boolean> {
        return loginType.map {
            (country == LoginCountry.MALAYSIA) && (it != NRIC)
        }
    }

    fun showPassportButton(): LiveData<Boolean> {
        return loginType.map {
            (country == LoginCountry.MALAYSIA) && (it != LoginType.PASSPORT)
        }
    }

    fun showUsToll(): LiveData<Boolean> {
        // The consent reset runs only while this LiveData is observed, on each type or country
        // change.
        return pairLiveData(loginType, countryCode).map {
            // The US toll consent is reset whenever the login type or country changes
            usTollChecked.value = false
            (it.first == LoginType.MOBILE_NO) && (it.second?.countryCode == "US")
        }
    }

    fun selectLoginType(value: LoginType) {
        loginType.value = value
        when (value) {
            NRIC -> {
                analyticsHandler.analytics?.a(null, "continue_with_nric")
            }
            LoginType.PASSPORT -> {
                analyticsHandler.analytics?.a(null, "continue_with_passport")
            }
            MOBILE_NO -> {
                analyticsHandler.analytics?.a(null, "continue_with_mobile_no")
            }
            else -> { }
        }
        // Clearing the inputs after the type is set makes enabled recompute against the new type,
        // and stops the getters returning text typed under another type.
        phoneInput.value = null
        nricInput.value = null
        passportInput.value = null
    }

}
