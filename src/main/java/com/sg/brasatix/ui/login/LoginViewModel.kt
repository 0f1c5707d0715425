/*
 * Holds the login screen's state. The country from the navigation arguments picks the default
 * country code, and the chosen login type decides which input is shown and checked. The three
 * inputs and the toll box feed a combined enabled flag. selectLoginType switches the type, logs an
 * analytics event and clears every input, which makes the enabled check run again. The is and show
 * functions derive visibility from loginType, and the aliases near the end hand the layout binding
 * single shared instances of them. The Value functions read the entered data for submission and
 * return null for empty input.
 */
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
import com.sg.brasatix.data.model.ValidateLoginResponse
import com.sg.brasatix.data.utils.Resource
import event.Event
import com.sg.brasatix.ui.login.LoginType.MOBILE_NO
import com.sg.brasatix.ui.login.LoginType.NRIC
import app.brasatix.mapping.AuthRepository
import app.login.nav.LoginFragmentArgs
import app.phone.CountryCodes

class LoginViewModel(savedStateHandle: SavedStateHandle,
                     val authRepository: AuthRepository,
                     private val analyticsHandler: AnalyticsHandler)
    : ViewModel() {

    /**
     * When set, getFullPhoneNumber returns this unchanged and ignores both phoneInput and
     * countryCode.
     */
    var cachedPhoneNo: String? = null

    val termsChecked = MutableLiveData(false)

    @JvmField val phoneInput = MutableLiveData<String?>()
    val nricInput = MutableLiveData<String?>()
    val passportInput = MutableLiveData<String?>()

    val loginType = MutableLiveData(MOBILE_NO)
    val country: LoginCountry
    /**
     * Set only in init here; enabled, showUsToll and getFullPhoneNumber read its countryCode and
     * countryCallingCode.
     */
    val countryCode = MediatorLiveData<CountryCode?>()

    private var phonePrefix = ""
    @JvmField val usTollChecked = MediatorLiveData(false)

    val errorMessage = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()

    /**
     * loginType and countryCode are read when the mapping runs rather than observed, so the result
     * changes only when one of the four combined sources emits. For example, with NRIC selected a
     * 12-character entry gives true and an 11-character one false. A US mobile number also needs
     * the toll box checked, with null counting as unchecked.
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
                    us == true
                else
                    true
            }
            NRIC -> nric?.length?.let { it >= 12 } ?: false
            LoginType.PASSPORT -> ( !passport.isNullOrEmpty() )
            else -> false
        }
    }

    /**
     * Runs before the property initializers further down, so country is already assigned when the
     * visibility mappings are built. Any country other than MALAYSIA falls back to the Singapore
     * code.
     */
    init {
        val args = LoginFragmentArgs.fromSavedStateHandle(savedStateHandle)
        country = args.country

        if (country == LoginCountry.MALAYSIA) {
            countryCode.value = CountryCodes.MALAYSIA
        } else {
            countryCode.value = CountryCodes.SINGAPORE
        }
    }

    /**
     * PASSPORT and a null type both take the else branch.
     */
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

    /**
     * If countryCallingCode were 65 and the input 91234567, this gives 65-91234567. Empty or null
     * input gives null unless a cached number is set.
     */
    fun getFullPhoneNumber(): String? {
        return cachedPhoneNo ?: phoneInput.value?.takeIf { it.isNotEmpty() }?.let { countryCode.value?.countryCallingCode + "-" + phoneInput.value }
    }

    fun getNricNo(): String? {
        return nricInput.value?.takeIf { it.isNotEmpty() }
    }

    fun getPassportNo(): String? {
        return passportInput.value?.takeIf { it.isNotEmpty() }
    }

    /**
     * An empty message still counts as an error; only null hides it.
     */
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
     * The three switch buttons appear only for Malaysia, and each one is hidden while its own type
     * is active.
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

    /**
     * Clearing usTollChecked makes enabled emit again. A US mobile login therefore stays disabled
     * until the box is re-checked after any type or country change.
     */
    fun showUsToll(): LiveData<Boolean> {
        return pairLiveData(loginType, countryCode).map {
            // The US toll consent is reset whenever the login type or country changes
            usTollChecked.value = false
            (it.first == LoginType.MOBILE_NO) && (it.second?.countryCode == "US")
        }
    }

    /**
     * The type is set before the inputs are cleared, so the enabled check that the clearing
     * triggers sees the new type.
     */
    fun selectLoginType(value: LoginType) {
        loginType.value = value
        when (value) {
            NRIC -> {
                analyticsHandler.analytics?.logEvent("continue_with_nric", null)
            }
            LoginType.PASSPORT -> {
                analyticsHandler.analytics?.logEvent("continue_with_passport", null)
            }
            MOBILE_NO -> {
                analyticsHandler.analytics?.logEvent("continue_with_mobile_no", null)
            }
            else -> { }
        }
        // Clearing all three means a value typed under one type never carries over to another.
        phoneInput.value = null
        nricInput.value = null
        passportInput.value = null
    }

    // The login binding's names for the inputs and states above: the edit with slot 9 holds the
    // phone number, slot 11 the passport number and slot 13 the NRIC number. The mapped LiveData
    // are made once, since the binding observes whatever instance it is handed.
    val email get() = phoneInput
    val mobileNo get() = passportInput
    val nricNo get() = nricInput
    val agreeTerms get() = usTollChecked
    val submitEnabled get() = enabled
    /**
     * Each mapping is built once at construction and stored, so every call of the matching
     * visibility function returns the same instance.
     */
    private val mobileShown = isMobile()
    private val passportShown = isPassport()
    private val nricShown = isNric()
    private val mobileButtonShown = showMobileButton()
    private val nricButtonShown = showNricButton()
    private val passportButtonShown = showPassportButton()
    private val usTollShown = showUsToll()
    private val errorShown = hasError()
    private var desc: LiveData<String>? = null
    private var descBold: LiveData<String>? = null
    fun emailGroupVisible() = mobileShown
    fun mobileNoVisible() = passportShown
    fun nricNoVisible() = nricShown
    fun mobileButtonVisible() = mobileButtonShown
    fun nricButtonVisible() = nricButtonShown
    fun passportButtonVisible() = passportButtonShown
    fun agreeTermsVisible() = usTollShown
    fun errorVisible() = errorShown
    /**
     * The first Context passed is captured by the mapping and reused. Later calls return the same
     * LiveData whatever Context they pass.
     */
    fun termsText(context: Context) = desc ?: getDesc(context).also { desc = it }
    fun termsLinkText(context: Context) = descBold ?: getDescBold(context).also { descBold = it }
    /**
     * mobileNoValue yields the full phone number and emailValue the passport number.
     */
    fun mobileNoValue() = getFullPhoneNumber()
    fun emailValue() = getPassportNo()
    fun nricNoValue() = getNricNo()

    /** The sign-in token of the validated login (TaggedHandler tag 2), for the next sign-in step. */
    var idToken: String = ""

    /** The login validation's result, set by its callback (TaggedHandler tag 2). */
    val loginResult = MutableLiveData<Event<Resource<ValidateLoginResponse>>>()
}
