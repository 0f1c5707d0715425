/*
 * Serves ElrivioDetailFragment in three roles: LiveData observer, picked-path callback and
 * activity-result callback. The image flow starts in onSelected, which launches EditImageActivity
 * through the fragment's uploadLauncher. When that activity returns, onActivityResult refreshes
 * the attachment adapter on RESULT_OK. In onChanged, kind picks the behaviour. Kind 0 restores the
 * currency and ignores the value. Kinds 3 and 4 report errors only. Kind 5 navigates to the
 * success screen after a submit. Every other kind shows a toast and pops back after a save.
 */
package app.navargs

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.sg.brasatix.data.utils.Resource
import app.dialog2.StringCallback
import androidx.lifecycle.Observer
import app.util3.DialogHelper
import app.util3.findNavController
import app.util3.navigateSafely
import com.sg.brasatix.R
import com.sg.brasatix.custom.showToast
import com.sg.brasatix.data.model.ElrivioSuccess
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailFragment
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel
import com.sg.brasatix.ui.editimage.main.EditImageActivity

class ElrivioDetailCallback(
    private val fragment: ElrivioDetailFragment,
    private val kind: Int
) : Observer<Any?>, StringCallback, ActivityResultCallback<ActivityResult> {

    /** StringCallback.onSelected(path) — opens the image editor. */
    override fun onSelected(path: String?) {
        val intent = Intent(fragment.requireContext(), EditImageActivity::class.java)
        // A null or blank path throws, so nothing is launched.
        if (path.isNullOrBlank()) {
            throw Exception("Source image path required. Use withSourcePath(path) to provide the output image path.")
        }
        intent.putExtra("source_path", path)
        fragment.uploadLauncher.launch(intent)
    }

    /** Refreshes the attachments after the image editor returns successfully. */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Other result codes are ignored, and a null attachmentAdapter skips the refresh.
            fragment.attachmentAdapter?.notifyItemsChanged()
        }
    }

    /** Observer.onChanged(value) — dispatches on the bound state type. */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.restoreSelectedCurrency()

            // Errors only
            3, 4 -> {
                // Kinds 3 and 4 assume the value is a Resource; any other type throws
                // ClassCastException here. LOADING and SUCCESS statuses are ignored.
                val resource = value as Resource<*>
                if (resource.status == Status.ERROR) {
                    resource.error?.let { fragment.showApiError(it) }
                }
            }

            // Claim submitted: open the success screen
            5 -> {
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val success = resource.data as ElrivioSuccess?
                        DialogHelper.hideLoading(fragment)
                        val model = fragment.model
                        // Navigation needs both the success payload and a provider value; if
                        // either is null, the screen stays put.
                        if (success != null && model.provider.value != null) {
                            val direction = ActionElrivioDetailToElrivioSuccessFragment()
                                .setElrivioSuccess(success)
                                .setMcActivity(
                                    McActivity(success.claimId, success.claimNo, model.provider.value as String)
                                )
                            navigateSafely(fragment, direction, null)
                        }
                    }
                    // On ERROR this branch only reports the error; LOADING does nothing.
                    Status.ERROR -> resource.error?.let { fragment.showApiError(it) }
                    else -> {}
                }
            }

            // Save result
            else -> {
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        DialogHelper.hideLoading(fragment)
                        // The toast is shown before popping, using the fragment's context while it
                        // is still attached.
                        showToast(fragment.requireContext(), fragment.getString(R.string.succes_saved))
                        // Pops back to home (the dashboard) and keeps it on the stack, since
                        // inclusive is false. Without a controller nothing is popped.
                        findNavController(fragment)?.popBackStack(R.id.landingFragment, false)
                    }
                    Status.ERROR -> resource.error?.let { fragment.showApiError(it) }
                    else -> {}
                }
            }
        }
    }
}
