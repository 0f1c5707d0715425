/*
 * Runs the login screen by linking the view model's LiveData to the loading indicator, the country
 * picker result and the input fields, and by turning the server's login result into navigation.
 * The chosen country code comes back from the picker through the saved state of the current
 * back-stack entry and is copied into the view model. Each navigation carries the view model's id
 * token, cached phone number, NRIC and passport numbers and country, so these must be set before
 * the login result arrives.
 */
package com.sg.brasatix.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.LoginFragmentBinding
import app.util3.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.login.nav.ActionLoginFragmentToMobileInputFragment
import app.login.nav.ActionLoginFragmentToOtpMenuFragment
import app.login.nav.ActionLoginFragmentToPasswordEnterFragment
import app.login.nav.StatusKeySwitchMap
import app.util3.navigateSafely
import com.sg.brasatix.data.enums.OtpType
import event.EventObserver

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginFragmentBinding, LoginViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_login
    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java
    /**
     * Only Malaysia and Singapore have a screen name, and any other country reports null.
     */
    override fun getAnalyticsScreenName(): String? = when {
            model.country == LoginCountry.MALAYSIA -> "LoginMalaysia"
            model.country == LoginCountry.SINGAPORE -> "LoginSingapore"
            else -> null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both this and the loading observer drive the same loading handler, and both follow
        // the request's loading state.
        model.termsChecked.observe(viewLifecycleOwner, Observer {
            val loading = model.loading.value == true
            if (loading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        })

        // The country picker hands its result back through the previous entry's saved state
        findNavController(this)?.currentBackStackEntry?.savedStateHandle?.getLiveData<CountryCode>(
            "ARG_COUNTRY_CODE"
        )?.observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so the model keeps its previous country code.
            if (it != null) {
                model.countryCode.value = it
            }
        })

        model.loading.observe(viewLifecycleOwner, {
            // Only true shows the indicator, while false or null hides it.
            if (it == true) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        })

        model.loginType.observe(viewLifecycleOwner, Observer {
            // Switching the login type clears the error and all three inputs, so values typed for
            // one type do not remain when another type is picked.
            model.errorMessage.value = null
            model.nricInput.value = null
            model.passportInput.value = null
            model.phoneInput.value = null
        })

        // The validated login goes on by its status: a first login to its mobile number (or to adding one),
        // a login by code to the code menu, a member with a password to the password.
        model.loginResult.observe(viewLifecycleOwner, EventObserver { result ->
            val res = result.data ?: return@EventObserver
            val mobile = model.cachedPhoneNo
            // The status key becomes a case number through the switch map, indexed by its ordinal.
            // A null status key yields null and falls to the else branch, which shows the server's
            // message.
            when (res.statusKey?.let { StatusKeySwitchMap.`$SwitchMap$com$sg$brasatix$data$enums$StatusKey`[it.ordinal] }) {
                // A null hasMobile counts as no mobile and leads to the mobile input screen.
                1 -> if (res.hasMobile == true) {
                    navigateSafely(ActionLoginFragmentToOtpMenuFragment(model.idToken, mobile, model.getNricNo(), model.getPassportNo(), model.country, OtpType.first_time_login))
                } else {
                    navigateSafely(ActionLoginFragmentToMobileInputFragment(model.idToken, model.country, model.getPassportNo(), model.getNricNo()))
                }
                2 -> navigateSafely(ActionLoginFragmentToOtpMenuFragment(model.idToken, mobile, model.getNricNo(), model.getPassportNo(), model.country, OtpType.validate_otp))
                // hasMobile and hasEmail are passed as false whenever the server left them null.
                3 -> navigateSafely(ActionLoginFragmentToPasswordEnterFragment(model.idToken, mobile, model.getNricNo(), model.getPassportNo(), model.country, res.hasMobile == true, res.hasEmail == true))
                else -> model.errorMessage.value = res.message
            }
        })
    }
}
