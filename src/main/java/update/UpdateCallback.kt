/*
 * Sends the user to the app's store page whenever the observed value changes, whatever it is, and
 * reports failures through the fragment. The market link is tried first. If no app can open it, a
 * fixed help web page opens instead.
 */
package update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.sg.brasatix.ui.update.UpdateFragment
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import androidx.lifecycle.Observer

class UpdateCallback(val fragment: UpdateFragment)
    : FailureListener, Observer<Boolean> {

    override fun onChanged(result: Boolean) {

        with(fragment) {

            val appPackageName = requireContext().packageName

            try {

                val i1: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                startActivity(i1)

            } catch (anfe: ActivityNotFoundException) {

                // Reached only when no activity handles the market: scheme.
                val i2: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/kb/article/78/"))
                startActivity(i2)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        fragment.showUpdateFailure()
        exception.printStackTrace()
    }
}
