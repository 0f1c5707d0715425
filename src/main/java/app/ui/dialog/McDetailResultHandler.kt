/*
 * Handles three results for McDetailFragment: a Resource from a LiveData observer, a selected
 * image path, and the image editor's activity result. A successful Resource navigates to a fixed
 * destination, and an error opens an alert built from the error's title, message and cta. A chosen
 * path starts EditImageActivity through the fragment's launcher. When that activity returns OK,
 * the fragment's adapter is refreshed.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.action.AlertDialogArgs
import com.sg.brasatix.data.utils.Resource
import app.dialog2.StringCallback
import androidx.lifecycle.Observer
import app.util3.findNavController
import app.util3.navigateSafely
import com.sg.brasatix.ui.editimage.main.EditImageActivity
import com.sg.brasatix.ui.mc_detail.McDetailFragment

class McDetailResultHandler(val fragment: McDetailFragment) : Observer<Resource<*>>,
    StringCallback,
    ActivityResultCallback<ActivityResult> {

    override fun onChanged(value: Resource<*>) {
        val status = value.status
        when (status) {
            Resource.Status.SUCCESS -> {
                val args = Bundle()
                // Navigation is skipped when the fragment is detached or has no controller. An
                // IllegalArgumentException from navigate, which is thrown when the destination
                // cannot be reached from the current one, is caught and ignored.
                if (fragment.isAdded) {
                    val navController = findNavController(fragment)
                    if (navController != null) {
                        try {
                            val destinationId = 2131296409
                            navController.navigate(destinationId, args, null, null)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                }
            }

            Resource.Status.ERROR -> {
                val error = value.error
                // An ERROR without an error object shows nothing, and any other status is ignored.
                if (error != null) {
                    val title = error.title
                    val msg = error.message
                    val cta = error.cta
                    val directions = AlertDialogArgs(title, msg, cta)
                    navigateSafely(fragment, directions, null)
                }
            }

            else -> {}
        }
    }

    override fun onSelected(path: String) {
        val context = fragment.requireContext()
        val intent = Intent(context, EditImageActivity::class.java)
        // The intent is created first, but a blank path throws before anything is launched.
        if (path.isBlank()) {
            throw Exception("Source image path required. Use withSourcePath(path) to provide the output image path.")
        }
        intent.putExtra("source_path", path)
        val launcher = fragment.launcher
        launcher.launch(intent)
    }

    override fun onActivityResult(result: ActivityResult) {
        val value = result.getResultCode()
        // -1 is Activity.RESULT_OK, so a cancelled editor leaves the list as it is.
        if (value == -1) {
            val adapter = fragment.adapter
            if (adapter != null) {
                adapter.refresh()
            }
        }
    }
}
