package app.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the phone dialer with a support number filled in (the user places the call). Nothing
 * happens when the device has no dialer.
 */
object ContactLauncher {
    @JvmStatic
    fun open(fragment: Fragment, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.replace(" ", "")))
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no dialer on this device
        }
    }
}
