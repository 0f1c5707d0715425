/*
 * Handles clicks on items of an upload list adapter. Kind 0 opens the image editor for the file
 * path at the item's position. Any other kind asks for confirmation first, and
 * DeleteFileDialogListener does the deletion only when the positive button is pressed.
 */
package app.uploadfiles.listeners

import androidx.core.content.ContextCompat
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.payment2.MultiTypeAdapter
import app.payment.nav.CancelDialogListener
import app.ui.dialog.DialogShowListener
import com.sg.brasatix.R
import com.sg.brasatix.ui.upload_files.UploadFilesViewModel

class UploadFilesClickListener(val owner: MultiTypeAdapter, val position: Int, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The fragment is reached through the adapter's owner, which must be an
                // UploadFilesResultObserver or the cast throws.
                val fragment =
                    (owner.owner as UploadFilesResultObserver).fragment
                val dataList =
                    (fragment.model as UploadFilesViewModel).selectedImages.value
                dataList?.get(position)?.let { filePath ->
                    fragment.openImageEditor(filePath)
                }
            }
            else -> {
                val fragment =
                    (owner.owner as UploadFilesResultObserver).fragment
                val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                builder.setTitle(R.string.dialog_title_alert)
                builder.setMessage(R.string.content_upload_file_confirm_delete)
                builder.setPositiveButton(R.string.delete, DeleteFileDialogListener(fragment, position))
                builder.setNegativeButton(R.string.cancel, CancelDialogListener(2))
                val dialog = builder.create()
                // The color from R.color.negative goes to DialogShowListener, which is set before
                // show so that it runs when the dialog appears.
                val negativeButtonColor = ContextCompat.getColor(fragment.requireActivity(), R.color.negative)
                dialog.setOnShowListener(DialogShowListener(dialog, negativeButtonColor, 9))
                dialog.show()
            }
        }
    }
}
