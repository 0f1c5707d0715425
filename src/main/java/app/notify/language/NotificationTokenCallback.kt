/*
 * When a push token arrives, this logs it with the current language and asks the fragment's view
 * model to register it, but only if the language stored for notifications differs from the current
 * one. The kind value picks the device type and the TokenSaver argument: 0 gives HUAWEI with 2,
 * and any other value gives ANDROID with 3. The cast of the fragment's model to
 * LanguageSettingsViewModel throws if the model is another type.
 */
package app.notify.language

import android.content.Context
import app.navigation3.TokenSaver
import app.push.TokenListener
import app.util3.LanguageProvider
import app.util3.getNotificationLang
import com.sg.brasatix.data.enums.DeviceType
import com.sg.brasatix.ui.language_settings.LanguageSettingsFragment
import com.sg.brasatix.ui.language_settings.LanguageSettingsViewModel
import timber.log.Timber

class NotificationTokenCallback(
    @JvmField val fragment: LanguageSettingsFragment,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : TokenListener {
    /**
     * A null token is not checked here; it goes to the log and to registration as is.
     */
    override fun onToken(token: String?) {
        when (kind) {
            0 -> {
                Timber.d(
                    "Current notification token is %s with language %s",
                    token, LanguageProvider.currentLanguage()
                )

                // When the stored language already equals the current one, nothing is registered.
                if (getNotificationLang(context) != LanguageProvider.currentLanguage()) {
                    (fragment.model as LanguageSettingsViewModel).registerToken(
                        token, DeviceType.HUAWEI, LanguageProvider.currentLanguage(),
                        TokenSaver(
                            context, 2
                        )
                    )
                }
            }

                else -> {
                    Timber.d(
                        "Current notification token is %s with language %s",
                        token, LanguageProvider.currentLanguage()
                    )

                    if (getNotificationLang(context) != LanguageProvider.currentLanguage()) {
                        (fragment.model as LanguageSettingsViewModel).registerToken(
                            token, DeviceType.ANDROID, LanguageProvider.currentLanguage(),
                            TokenSaver(
                                context, 3
                            )
                        )
                    }
                }
        }
    }
}
