package app.contact

import android.content.ActivityNotFoundException
import androidx.fragment.app.Fragment
import app.compat3.AppUtils

/**
 * Opens the phone dialer with a support number filled in (the user places the call), through
 * AppUtils.dialPhone. Nothing happens when the device has no dialer.
 */
object ContactLauncher {
    @JvmStatic
    fun open(fragment: Fragment, phoneNumber: String) {
        try {
            AppUtils.dialPhone(fragment, phoneNumber.replace(" ", ""))
        } catch (e: ActivityNotFoundException) {
            // no dialer on this device
        }
    }
}
