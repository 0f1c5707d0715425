/*
 * Handles the confirm button of the delete dialog: removes the file at the given position from
 * disk, then replaces the view model's selected list with a copy that lacks that entry.
 */
package app.uploadfiles.listeners

import android.content.DialogInterface
import com.sg.brasatix.ui.upload_files.UploadFilesFragment
import com.sg.brasatix.ui.upload_files.UploadFilesViewModel
import java.io.File

class DeleteFileDialogListener(val fragment: UploadFilesFragment, val position: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = (fragment.model as UploadFilesViewModel)
        (viewModel.selectedImages.value)?.get(position)?.let { filePath ->
            File(filePath).delete()  // 파일 삭제
        }
        val selectedImages = viewModel.selectedImages
        val currentList = selectedImages.value
        if (currentList != null) {
            // A new list is assigned instead of editing the current one in place, so the stored
            // value is a different object after the change.
            val dataList = ArrayList(currentList)
            if (dataList.isNotEmpty()) {
                dataList.removeAt(position)  // 해당 위치의 데이터 삭제
            }
            // 추출한 데이터를 수정하고 다시 설정할 경우 setter를 통해 처리
            selectedImages.value = dataList
        }
    }
}
