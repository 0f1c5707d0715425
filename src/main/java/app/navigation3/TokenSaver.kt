/*
 * Stores a notification token together with the current language through saveNotificationToken.
 * Every kind value, including any unlisted one, makes the same call, so kind has no effect on the
 * result.
 */
package app.navigation3

import android.content.Context
import androidx.core.util.Consumer
import app.util3.LanguageProvider
import app.util3.saveNotificationToken

class TokenSaver(
    private val context: Context,
    private val kind: Int
) : Consumer<String> {
    override fun accept(token: String) {
        when (kind) {
            0 -> {
                saveNotificationToken(context, token, LanguageProvider.currentLanguage())
            }
            1 -> {
                saveNotificationToken(context, token, LanguageProvider.currentLanguage())
            }
            2 -> {
                saveNotificationToken(context, token, LanguageProvider.currentLanguage())
            }
            else -> {
                saveNotificationToken(context, token, LanguageProvider.currentLanguage())
            }
        }
    }
}
