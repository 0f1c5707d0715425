package app.util3

import android.app.Activity
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sg.brasatix.ui.main.BaseFragment

/**
 * What the screens do around their dialogs: hide the loading indicator before another dialog
 * shows, hide the soft keyboard before they leave, and show a plain message with an OK button.
 */
object DialogHelper {
    @JvmStatic
    fun hideLoading(fragment: BaseFragment<*, *>) {
        fragment.loadingHandler.hideLoading()
    }

    /** Hides the soft keyboard from the window of the focused view (or the fragment's view). */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showOk(activity: Activity, message: String?) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

/** DialogHelper.hideKeyboard in the form that screens call it on themselves. */
fun Fragment.hideKeyboard() = DialogHelper.hideKeyboard(this)
/** Shows [message] in an alert with an OK button; [listener] hears the button. */
fun Fragment.showAlertDialog(message: String?, listener: DialogInterface.OnClickListener? = null) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, listener)
        .show()
}
