/*
 * Application class set up for Hilt that, on start, publishes itself and one SingletonGraph
 * through companion properties, marks its code cache directory read-only and turns on push
 * auto-init. MultiDex is installed in attachBaseContext, which the platform calls before onCreate.
 */
package com.sg.brasatix.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.phone.CountryCodes
import app.util3.LanguageProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessaging
import dagger.hilt.android.HiltAndroidApp
import app.core2.SingletonGraph

@HiltAndroidApp
class App : Application() {

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Runs before onCreate so classes in secondary dex files can load when later startup code
        // needs them.
        MultiDex.install(this)
    }

    /**
     * Enables push auto-init on Firebase when Google services are available, else on HMS.
     */
    private fun initPushMessaging() {
        // When neither Google services nor HMS reports success, auto-init is left as it is.
        if (LanguageProvider.isGoogleServicesAvailable(this)) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
        } else if (HuaweiApiAvailability.getInstance()
                                        .isHuaweiMobileServicesAvailable(
                                            this
                                        ) == ConnectionResult.SUCCESS
        ) {
            HmsMessaging.getInstance(this)
                .setAutoInitEnabled(true)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Both lateinit properties are set here first, and reading either before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
        graph = SingletonGraph(this)

        codeCacheDir.setReadOnly()


        val country = CountryCodes.MALAYSIA

        initPushMessaging()
    }

    companion object {
        lateinit var instance: App
            private set

        /** The app-wide dependency graph, built once in onCreate. */
        lateinit var graph: SingletonGraph
            private set
    }


}
