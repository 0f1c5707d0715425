/*
 * Shows the language settings screen and seeds the view model's language from LanguageProvider
 * when the view is created, so the screen starts on the language already in use. registerPushToken
 * picks one push service by its auto-init flag and passes a NotificationTokenCallback, built from
 * this fragment and the context, to that service's token request.
 */
package com.sg.brasatix.ui.language_settings

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.PaymentFormBinding
import push.FcmTokenHelper
import app.notify.language.NotificationTokenCallback
import app.push.TokenFetcher
import app.util3.LanguageProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.push.HmsMessaging
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSettingsFragment : Hilt_LanguageSettingsFragment<PaymentFormBinding, LanguageSettingsViewModel>() {

    override fun getLayoutId() = R.layout.fragment_language_settings
    override fun getViewModelClass(): Class<LanguageSettingsViewModel> = LanguageSettingsViewModel::class.java
    override fun getAnalyticsScreenName() = "LanguageSettings"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting this value makes the view model's isChinese, isEnglish and isMalay flags
        // recompute from it.
        model.language.value = LanguageProvider.currentLanguage()
    }

    fun registerPushToken(context: Context) {
        // Firebase is used when its auto-init is on, otherwise HMS is tried
        val firebaseInit = FirebaseMessaging.getInstance().isAutoInitEnabled
        // Firebase wins if both flags are on, and if neither is on no token is requested. The
        // callback gets 1 on this path and 0 on the HMS path.
        if (firebaseInit) {
            FcmTokenHelper.getToken(NotificationTokenCallback(this, context, 1))
        } else if (HmsMessaging.getInstance(context).isAutoInitEnabled) {
            val tokenListener = NotificationTokenCallback(this, context, 0)
            val token = TokenFetcher(context, tokenListener)
            token.start()
        }
    }
}
