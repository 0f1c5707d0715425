/*
 * Shows the update-failed screen and reflects the state of the version check run by
 * UpdateFailViewModel. onViewCreated observes three LiveData: versionResult is handed to
 * CallbackDispatcher for routing, errorMessage opens an OK dialog, and isLoading toggles the
 * shared loading indicator. viewConfig holds navigation options that pop the back stack up to and
 * including a fixed destination id.
 */
package com.sg.brasatix.ui.update_fail

import android.os.Bundle
import android.view.View
import com.sg.brasatix.R
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractButtonBinding
import app.crashlytics.CallbackDispatcher

@AndroidEntryPoint
class UpdateFailFragment : Hilt_UpdateFailFragment<AbstractButtonBinding, UpdateFailViewModel>() {

    override fun getLayoutId() = R.layout.fragment_update_fail

    override fun getViewModelClass() = UpdateFailViewModel::class.java

    override fun getAnalyticsScreenName(): String = "UpdateFailed"

    val viewConfig = NavOptions.Builder().setPopUpTo(2131297436, true).build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retried check's answer routes as the start does: update, login or landing.
        model.versionResult.observe(viewLifecycleOwner, CallbackDispatcher(6, this))
        model.errorMessage.observe(viewLifecycleOwner) {
            app.util3.DialogHelper.showOk(requireActivity(), it)
        }
        model.isLoading.observe(viewLifecycleOwner) { isLoading ->
            when(isLoading == true) {
                true -> loadingHandler.showLoading()
                false -> loadingHandler.hideLoading()
            }
        }
    }

}
