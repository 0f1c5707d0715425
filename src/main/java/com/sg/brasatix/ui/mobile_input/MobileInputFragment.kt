/*
 * Hosts the mobile-number entry screen. It sets the error label's click-here text, shows or hides
 * the shared loading overlay from the model's loading flag, and waits for a country picked on
 * another screen. That country comes back through the current back-stack entry's saved state under
 * ARG_COUNTRY_CODE, and each non-null result is copied into the model's countryCode.
 */
package com.sg.brasatix.ui.mobile_input

import android.os.Bundle
import android.view.View
import app.databinding.MobileInputBinding
import app.util3.boldSubstring
import app.util3.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileInputFragment : Hilt_MobileInputFragment<MobileInputBinding, MobileInputViewModel>() {
    override fun getViewModelClass() = MobileInputViewModel::class.java
    override fun getAnalyticsScreenName() = "MobileNoCreation"

    override fun getLayoutId() = R.layout.fragment_mobile_input

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clickHereText = getString(R.string.click_here)
        // The bolded part is the whole string, since the substring searched for is the same
        // resource.
        binding.errorText.text = clickHereText.boldSubstring(getString(R.string.click_here))

        // Anything other than true, null included, hides the overlay.
        model.loading.observe(viewLifecycleOwner){ loading ->
            if(loading == true){
                loadingHandler.showLoading()
            }
            else{
                loadingHandler.hideLoading()
            }
        }

        // If any link in this chain is null, no observer is registered and picked countries are
        // never received.
        findNavController(this)?.currentBackStackEntry?.savedStateHandle?.getLiveData<CountryCode>(
            MobileInputFragment.ARG_COUNTRY_CODE
        )?.observe(viewLifecycleOwner){ countryCode ->
            if(countryCode != null){
                model.countryCode.value = countryCode
            }
        }
    }

    companion object {
        /**
         * This is the saved-state key under which a returning screen leaves its CountryCode
         * result.
         */
        const val ARG_COUNTRY_CODE = "ARG_COUNTRY_CODE"
    }

    /** The binding's name for this screen's model. */
    val viewModel: MobileInputViewModel get() = model
}
