/*
 * Receives the fragment's activity results and upload status updates, and picks the handling for a
 * result by kind. A picked photo is decoded to a bitmap, written to the fragment's photoFile, then
 * compressed and uploaded. Boolean results either run the same compress-and-upload step or choose
 * between launching the camera and showing the permission rationale. Upload status changes
 * navigate back on success or show an alert built from the error.
 */
package app.uploadfiles.listeners

import android.app.Activity
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.sg.brasatix.data.utils.Resource
import app.drawable.IconProvider
import androidx.lifecycle.Observer
import app.util3.bitmapToFile
import app.util3.navigateSafely
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.upload_files.UploadFilesFragment

class UploadFilesResultObserver(val fragment: UploadFilesFragment, val kind: Int) : ActivityResultCallback<Any?>,
    Observer<Resource<Any?>> {

    override fun onActivityResult(value: Any?) {
        when (kind) {
            1 -> {
                val result = value as ActivityResult
                // A cancelled result, or one without an Intent, is ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        try {
                            val context = fragment.requireContext()
                            val photoUri = data.data
                            // ImageDecoder is used from API 28 on, and older versions use
                            // MediaStore.Images.Media.getBitmap. A result with no URI gives a null
                            // bitmap.
                            val bitmap =
                                if (photoUri == null) {
                                    null
                                } else if (Build.VERSION.SDK_INT < 28) {
                                    MediaStore.Images.Media.getBitmap(context.contentResolver, photoUri)
                                } else {
                                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, photoUri))
                                }

                            fragment.photoFile = bitmapToFile(fragment.requireContext(), bitmap)

                            fragment.compressAndSaveImage()
                            fragment.uploadImage()
                        } catch (e: Exception) {
                            // Any exception from decoding, writing, compressing or uploading leads
                            // to the default error message, shown through an alert destination.
                            val error = ApiError.defaultMessage(fragment.context)
                            fragment.navigateSafely(IconProvider.alertDirections(error.title, error.message, error.cta), null)
                        }
                    }
                }
            }
            2 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.adapter?.notifyDataSetChanged() // 변경 사항을 반영
                }
            }
            3 -> {
                if (value as Boolean) {
                    fragment.compressAndSaveImage()
                    fragment.uploadImage()
                }
            }
            else -> {
                // Any kind other than 1, 2 or 3, including 0, reads a Boolean: true launches the
                // camera and false shows the permission rationale.
                if (value as Boolean) {
                    fragment.launchCamera()
                } else {
                    fragment.showPermissionRationale()
                }
            }
        }
    }

    override fun onChanged(value: Resource<Any?>) {
        when (value.status) {
            Status.SUCCESS -> fragment.navigateBack()
            // An ERROR without an attached error object shows nothing, and statuses other than
            // SUCCESS and ERROR are ignored.
            Status.ERROR -> {
                val error = value.error
                if (error != null) {
                    fragment.navigateSafely(IconProvider.alertDirections(error.title, error.message, error.cta), null)
                }
            }
            else -> {}
        }
    }
}
