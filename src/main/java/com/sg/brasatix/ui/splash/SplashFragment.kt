package com.sg.brasatix.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.crashlytics.CallbackDispatcher
import app.databinding.LoadingContentBinding
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<LoadingContentBinding, SplashViewModel>() {
    
    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun getAnalyticsScreenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listens on the shared mainModel result for the lifetime of this view. Each result
        // is taken once and routed by CallbackDispatcher kind 2.
        mainModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result -> CallbackDispatcher(2, this).c(result) }
        })
    }
}
