package updatemobile

import android.os.Bundle
import android.view.View
import app.dialog.UpdateMobileDialogArgs
import app.util3.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.ui.dialog_update_mobile.UpdateMobileDialog

/**
 * The update-mobile prompt's clicks, by index: 0 the button (opens the update-mobile screen with the
 * dialog's currency, "SGD" when none), 1 the close icon. Both close the prompt.
 */
class DialogClickListener(val dialog: UpdateMobileDialog, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val navController = findNavController(dialog)
        dialog.dismiss()
        if (index == 0 && navController != null) {
            val currency = dialog.arguments?.let { UpdateMobileDialogArgs.fromBundle(it).currency } ?: "SGD"
            val bundle = Bundle()
            bundle.putString("currency", currency)
            navController.navigate(R.id.action_global_updatePhoneFragment, bundle)
        }
    }
}
