package loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The screen's busy indicator: a spinner in a dialog that can't be dismissed by the user, shown
 * while a request runs.
 */
class LoadingHandler(context: Context) {
    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
