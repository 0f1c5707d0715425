package app.util3

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The app's language, as the language settings set it, and whether Google Play services are there
 * to deliver push messages.
 */
object LanguageProvider {
    /** The language tag the API and push registration take: en, ms or zh; English until one is set. */
    @JvmStatic
    fun currentLanguage(): String = AppCompatDelegate.getApplicationLocales()[0]?.language ?: "en"

    @JvmStatic
    fun isGoogleServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
