/*
 * Turns the upload screen's navigation arguments into its starting state and holds the LiveData
 * the fragment observes. The init block copies "images" and "type" from the SavedStateHandle,
 * throwing IllegalArgumentException when either is absent or null. It fills in defaults for
 * "transactionId" and "noOfImagesOnline". It then reads everything back through UploadFilesArgs to
 * set selectedImages, uploadType, transactionId and maxImages.
 */
package com.sg.brasatix.ui.upload_files

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.brasatix.mapping.TransactionRepository
import app.uploadfiles.listeners.UploadFilesArgs
import com.sg.brasatix.data.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UploadFilesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val transactionRepository: TransactionRepository
) : ViewModel() {
    val isLoading = MutableLiveData(false)

    /**
     * Each message set here is shown in an alert by the fragment.
     */
    val error = MutableLiveData<String>()
    /** The receipts' upload once it has succeeded (UploadResultCallback), which the screen leaves on. */
    val uploaded = MutableLiveData<Resource<Any?>>()
    val selectedImages: MutableLiveData<ArrayList<String?>> =
        MutableLiveData(ArrayList<String?>())
    val uploadType: UploadFilesType
    val transactionId: String?
    val maxImages: Int

    init {
        // Read the navigation arguments from the saved state
        val args = UploadFilesArgs()
        val arguments = args.arguments
        if (!savedStateHandle.contains("images")) {
            throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
        }
        val images = savedStateHandle.get<Array<String>>("images")
            ?: throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
        arguments["images"] = images
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val type = savedStateHandle.get<UploadFilesType>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        arguments["type"] = type
        // When the key is absent, "0" is used. When it is present with a null value, null is
        // stored.
        if (savedStateHandle.contains("transactionId")) {
            arguments["transactionId"] = savedStateHandle.get<String>("transactionId")
        } else {
            arguments["transactionId"] = "0"
        }
        if (savedStateHandle.contains("noOfImagesOnline")) {
            // When the key is present with a null value, !! throws NullPointerException.
            arguments["noOfImagesOnline"] = savedStateHandle.get<Int>("noOfImagesOnline")!!
        } else {
            arguments["noOfImagesOnline"] = 0
        }

        selectedImages.value = args.images.toCollection(ArrayList<String?>())
        uploadType = args.type
        transactionId = args.transactionId
        val noOfImagesOnline = args.noOfImagesOnline
        // Example: MC with 1 online gives 2. TRANSACTION or CLAIM with 2 online gives 3. More
        // online images than the limit give a negative count. The when has no else, so it must
        // list every UploadFilesType constant.
        maxImages = when (uploadType) {
            UploadFilesType.MC -> 3 - noOfImagesOnline

            UploadFilesType.TRANSACTION, UploadFilesType.CLAIM -> 5 - noOfImagesOnline
        }
    }
}
