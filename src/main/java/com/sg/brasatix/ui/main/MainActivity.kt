/*
 * Starts the app by showing the content view and asking the server for a version check, with the
 * reply going to MainLaunchCallback, which records a launch result on the activity-scoped
 * MainViewModel. The platform string sent depends on the device type and on whether HMS core
 * services report success.
 */
package com.sg.brasatix.ui.main

import android.os.Bundle
import base.BaseActivity
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.sg.brasatix.R
import app.databinding.CountryCodeBinding
import androidx.lifecycle.ViewModelProvider
import app.drawable.ApiCalls
import app.shape.EdgeTreatment
import util.isTablet

class MainActivity : BaseActivity() {
    /**
     * Launch outcomes that MainLaunchCallback picks from the version-check reply.
     */
    enum class Result {
        UPDATE, LOGIN, LANDING, ERROR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_BrasatixHCP)
        val binding = CountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val authViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        val launchCallback = MainLaunchCallback(authViewModel, this)
        val authRepository = authViewModel.authRepository
        // Tablets are checked first, so a tablet that has HMS available still sends the android
        // platform.
        if(isTablet(this) == true) {
            ApiCalls.enqueue(authRepository.api.getVersion("android", "2.3.3"), launchCallback, EdgeTreatment(6))
        } else if(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS) {
            ApiCalls.enqueue(authRepository.api.getVersion("huawei", "2.3.3"), launchCallback, EdgeTreatment(6))
        } else{
            ApiCalls.enqueue(authRepository.api.getVersion("android", "2.3.3"), launchCallback, EdgeTreatment(6))
        }
    }
}
