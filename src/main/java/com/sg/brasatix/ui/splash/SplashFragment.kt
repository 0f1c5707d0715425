package com.sg.brasatix.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ButtonBindingBase
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<ButtonBindingBase, SplashViewModel>() {
    
    override fun getLayoutId(): Int = R.layout.splash

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun getAnalyticsScreenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listens on the shared mainModel events for the lifetime of this view. It
        // distinguishes only RetrieveSettingFinishEvent.
        mainModel.events.observe(viewLifecycleOwner, Observer {
            if(it is RetrieveSettingFinishEvent){
            }
        })
    }
}
