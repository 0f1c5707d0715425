package passwordwarning

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util3.navigateSafely
import com.sg.brasatix.data.enums.PasswordResetType
import com.sg.brasatix.ui.dialog_password_warning.PasswordWarningDialog
import com.sg.brasatix.ui.dialog_password_warning.PasswordWarningViewModel
import directions.NavDirectionsFactory
import nav.args.ToPasswordResetAction

/**
 * The password warning dialog's buttons: index 0 (confirm) goes on to the password reset to
 * upgrade the password, with the dialog's contact flags and whether it was forced; index 1
 * (later, offered only when not forced) goes home with the session the login stored, which
 * closes the dialog.
 */
class DialogClickListener(val dialog: PasswordWarningDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            val model = ViewModelProvider(dialog).get(PasswordWarningViewModel::class.java)
            val action = ToPasswordResetAction(PasswordResetType.upgrade, model.hasMobile, model.hasEmail)
            action.arguments["isForced"] = model.isForced
            navigateSafely(dialog, action, null)
        } else {
            navigateSafely(dialog, NavDirectionsFactory.toLanding(), null)
        }
    }
}
