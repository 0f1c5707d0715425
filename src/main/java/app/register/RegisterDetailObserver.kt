/*
 * Reacts to Resource updates for a RegisterDetailFragment, with mode choosing the reaction. Mode 0
 * only handles errors, sending the fragment to an alert built from the error's title, message and
 * cta. Any other mode does the same on error and, on success, hides the keyboard and navigates to
 * a fixed destination with an empty Bundle. Other statuses are ignored in both modes.
 */
package app.register

import android.os.Bundle

import com.sg.brasatix.data.utils.Resource
import androidx.lifecycle.Observer
import app.drawable.IconProvider
import app.util3.DialogHelper
import app.util3.findNavController
import app.util3.navigateSafely

import com.sg.brasatix.ui.register_detail.RegisterDetailFragment

class RegisterDetailObserver(
    @JvmField val fragment: RegisterDetailFragment,
    @JvmField val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any value that is not a Resource fails this cast, and an error status with a null error
        // shows nothing.
        val resource = value as Resource<*>
        when (mode) {
            0 -> {
                if (resource.status == Resource.Status.ERROR) {
                    resource.error?.let { error ->
                        navigateSafely(fragment, IconProvider.alertDirections(error.title, error.message, error.cta), null)
                    }
                }
            }
            else -> {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        DialogHelper.hideKeyboard(fragment)
                        val arg = Bundle()
                        // Navigation is skipped when the fragment is detached or has no
                        // NavController. An IllegalArgumentException from navigate is dropped, so
                        // a success can end with no screen change.
                        if (fragment.isAdded) {
                            val nav = findNavController(fragment)
                            if (nav != null) {
                                try {
                                    nav.navigate(2131296438, arg, null, null)
                                } catch (e: IllegalArgumentException) { }
                            }
                        }
                    }

                    Resource.Status.ERROR -> resource.error?.let { error ->
                        navigateSafely(fragment, IconProvider.alertDirections(error.title, error.message, error.cta), null)
                    }

                    else -> {}
                }
            }
        }
    }
}
