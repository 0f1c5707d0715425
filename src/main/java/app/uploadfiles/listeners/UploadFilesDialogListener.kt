/*
 * Dialog button handler: kind 0 launches the fragment's permission request with its permissions
 * list, and any other kind navigates back.
 */
package app.uploadfiles.listeners

import android.content.DialogInterface
import com.sg.brasatix.ui.upload_files.UploadFilesFragment

class UploadFilesDialogListener(val fragment: UploadFilesFragment, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> fragment.requestPermissionLauncher.launch(fragment.permissions)
            else -> fragment.navigateBack()
        }
    }
}
