/*
 * Sets up the update-mobile screen: it hooks the repository's abort callback so that loading is
 * cleared, and it feeds a country code picked on another screen back into the view model. The
 * picked code arrives through the current back stack entry's saved state under ARG_COUNTRY_CODE,
 * so it is observed as LiveData and copied into model.countryCode.
 */
package com.sg.brasatix.ui.update_mobile

import android.os.Bundle
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CountryCode
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormFragmentBindingBase
import app.util3.findNavController

@AndroidEntryPoint
class UpdateMobileFragment : Hilt_UpdateMobileFragment<FormFragmentBindingBase, UpdateMobileViewModel>() {

    override fun getLayoutId() = R.layout.fragment_update_mobile

    override fun getViewModelClass() = UpdateMobileViewModel::class.java

    override fun getAnalyticsScreenName(): String = "Update Mobile"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This replaces any abortCallback already set on the shared repository; when the
        // repository invokes it, the loading flag drops to false.
        model.authRepository.abortCallback = { model.isLoading.value = false }

        val or =
            findNavController(this)?.currentBackStackEntry?.savedStateHandle?.getLiveData<CountryCode>(
                "ARG_COUNTRY_CODE")
        or?.observe(
            viewLifecycleOwner
        ) { value ->
            if (value != null) {
                model.countryCode.value = value
            }

        }
    }

}
