/*
 * Runs the SMS two-factor settings screen. When the view is created it requests the current
 * settings and posts them into the view model, whose mapped LiveData are computed from them. It
 * reports each saveResult value under the setting2faUpdatesms2Fa key.
 */
package com.sg.brasatix.ui.setting_2fa

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ElrivioHistoryFragmentBaseBinding
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.drawable.ApiCalls
import com.sg.brasatix.ui.main.resolveApiSuccess

@AndroidEntryPoint
class Setting2faFragment : Hilt_Setting2faFragment<ElrivioHistoryFragmentBaseBinding, Setting2faViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_setting_2fa

    override fun getViewModelClass(): Class<Setting2faViewModel> = Setting2faViewModel::class.java

    override fun getAnalyticsScreenName(): String? = "2fa"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for each saveResult value delivered while the view's lifecycle is active.
        model.saveResult.observe(viewLifecycleOwner, Observer {
            resolveApiSuccess("setting2faUpdatesms2Fa")
        })
        val viewModel = model
        // postValue lets the callback set the value off the main thread. A failed request is
        // ignored, so settings stays empty.
        ApiCalls.enqueue(
            viewModel.authRepository.api.getSmsSettings(),
            { viewModel.settings.postValue(it) },
            { }
        )
    }
}
