/*
 * Reacts to a new push notification token by logging it with the current language and, unless
 * LandingFragment reports it as already registered, asking the landing view model to register it.
 * Kind 0 registers the token as ANDROID and passes a TokenSaver of kind 1, while every other kind
 * registers it as HUAWEI with a TokenSaver of kind 0.
 */
package app.navigation3

import android.content.Context
import app.push.TokenListener
import app.events.ListenerHolder
import app.util3.LanguageProvider
import com.sg.brasatix.data.enums.DeviceType
import com.sg.brasatix.ui.landing.LandingFragment
import com.sg.brasatix.ui.landing.LandingViewModel

class DeviceTokenListener(
    private val fragment: LandingFragment,
    private val context: Context,
    private val kind: Int
) : TokenListener {
    override fun onToken(newToken: String) {
        val ctx = context
        when (kind) {
            0 -> {
                ListenerHolder.defaultListener.broadcastDebug("Current notification token is %s with language %s", newToken, LanguageProvider.currentLanguage())
                // This check keeps a token that is already on record from being registered again.
                if (!LandingFragment.isNotificationRegistered(ctx, newToken)) {
                    (fragment.model as LandingViewModel).registerDeviceToken(newToken, DeviceType.ANDROID, LanguageProvider.currentLanguage(), TokenSaver(ctx, 1))
                }
            }
            else -> {
                ListenerHolder.defaultListener.broadcastDebug("Current notification token is %s with language %s", newToken, LanguageProvider.currentLanguage())
                if (!LandingFragment.isNotificationRegistered(ctx, newToken)) {
                    (fragment.model as LandingViewModel).registerDeviceToken(newToken, DeviceType.HUAWEI, LanguageProvider.currentLanguage(), TokenSaver(ctx, 0))
                }
            }
        }
    }
}
