package app.callbacks

import app.api2.ApiCallback
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.ui.upload_files.UploadFilesViewModel

/**
 * The upload of a visit's receipts (kind 22) as the upload screen shows it: loading while the
 * call runs; on success the uploaded files leave the list and the screen hears of it (the view
 * model's uploaded); an error's message goes to the screen's alert.
 */
class UploadResultCallback(val kind: Int, private val model: UploadFilesViewModel) : ApiCallback<Any?> {
    override fun onLoading() {
        model.isLoading.value = true
    }

    override fun onSuccess(data: Any?) {
        model.isLoading.value = false
        model.selectedImages.value = ArrayList()
        model.uploaded.value = Resource(Resource.Status.SUCCESS, data, null)
    }

    override fun onError(error: ApiError) {
        model.isLoading.value = false
        model.error.value = error.message
    }
}
