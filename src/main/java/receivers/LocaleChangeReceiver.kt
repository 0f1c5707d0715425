package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sg.brasatix.ui.landing.LandingFragment

/**
 * Hears ACTION_LOCALE_CHANGED. For the landing screen (kind 8) the push token is registered again,
 * since the registration carries the language the notifications are sent in.
 */
class LocaleChangeReceiver(@JvmField val kind: Int, @JvmField val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            8 -> (target as LandingFragment).initPushToken(context)
        }
    }
}
