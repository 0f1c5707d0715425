package app.uploadfiles.listeners

import com.sg.brasatix.ui.upload_files.UploadFilesType

/**
 * Navigation arguments of the upload files screen. Its view model fills [arguments] from its
 * SavedStateHandle under the keys "images", "type", "transactionId" and "noOfImagesOnline"; the
 * getters read them back.
 */
class UploadFilesArgs {
    @JvmField
    val arguments = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    val images: Array<String>
        get() = arguments["images"] as Array<String>

    val type: UploadFilesType
        get() = arguments["type"] as UploadFilesType

    val transactionId: String?
        get() = arguments["transactionId"] as String?

    val noOfImagesOnline: Int
        get() = arguments["noOfImagesOnline"] as Int
}
