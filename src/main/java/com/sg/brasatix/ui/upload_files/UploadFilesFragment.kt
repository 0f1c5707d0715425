/*
 * Collects image files, mainly from the camera, lists their paths and hands the list back to the
 * previous screen. The paths live in the view model's selectedImages. Each change there refills
 * the adapter, and each new capture or pick appends one path and opens the image editor on it.
 * photoFile links a launch to its result: launchCamera sets it before starting the camera, and
 * uploadImage reads it and then clears it. The result launchers are property initializers because
 * the Activity Result API requires registration before the fragment is started.
 */
package com.sg.brasatix.ui.upload_files

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.UploadFilesBinding
import app.dialog2.SeparatorItemDecoration
import app.payment2.MultiTypeAdapter
import app.drawable.IconProvider
import app.ui.listener.ObserverWrapper
import app.uploadfiles.listeners.FilesAdapter
import app.uploadfiles.listeners.UploadFilesResultObserver
import app.util3.BitmapUtils
import app.util3.FileUtils
import app.util3.navigateSafely
import app.util3.showAlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sg.brasatix.R
import com.sg.brasatix.ui.editimage.main.EditImageActivity
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class UploadFilesFragment :
    Hilt_UploadFilesFragment<UploadFilesBinding, UploadFilesViewModel>(),
    FilesAdapter {
    override fun getLayoutId(): Int =
        R.layout.fragment_upload_files

    /**
     * Created in onViewCreated and null before that, so callers go through ?.
     */
    var adapter: MultiTypeAdapter? = null

    private val cameraPermission = Manifest.permission.CAMERA
    override fun getViewModelClass(): Class<UploadFilesViewModel> =
        UploadFilesViewModel::class.java

    override fun getAnalyticsScreenName(): String = "UploadFiles"


    /**
     * The file the current capture or pick writes to. It is shared between the launch and its
     * result callback.
     */
    var photoFile: File? = null
    /**
     * A missing result Intent or Uri ends here with no change. Otherwise the picked content is
     * copied to a local file, which becomes photoFile. Unlike uploadImage, this path sets the list
     * at once with value, applies no size limit and leaves photoFile set.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.data?.let { uri ->
            photoFile =
                FileUtils.copyUriToFile(requireContext(), uri)
            if (photoFile != null) {
                val selectedImages = model.selectedImages
                val imageFile = photoFile.toString()
                // If selectedImages holds null, no path is added, but the editor still opens
                // below.
                selectedImages.value?.let {
                    val updatedList = ArrayList(it)

                    updatedList.add(
                        imageFile
                    )
                    selectedImages.value = updatedList
                }
                openImageEditor(photoFile.toString())
            }


        }

    }

    /**
     * Serves only to start the editor from openImageEditor. Its result callback is empty.
     */
    private val editImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    fun navigateBackWithResult() {
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry
        val result = model.selectedImages.value

        // The list is stored only when both it and a previous entry exist; otherwise the fragment
        // just navigates up. The receiving screen must read the same key from its
        // savedStateHandle.
        if (result != null && previousBackStackEntry != null) {
            previousBackStackEntry.savedStateHandle["UploadFilesFragment.RETURN_ARGS"] =
                result
        }
        navController.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.isLoading.observe(
            viewLifecycleOwner
        ) { isLoading: Boolean ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }

        model.error.observe(
            viewLifecycleOwner,
            ObserverWrapper { message ->
                showAlertDialog(
                    message
                )
            }
        )


        // A finished upload leaves the screen, back to the visit that now lists the receipts.
        model.uploaded.observe(viewLifecycleOwner, UploadFilesResultObserver(this, 0))

        // Both adapter callbacks open the editor on the path they receive.
        adapter = MultiTypeAdapter(
            { path -> openImageEditor(path) },
            { path -> openImageEditor(path) }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SeparatorItemDecoration(requireContext()))

        // The adapter's selection is replaced as a whole and every row redrawn. A null list leaves
        // the adapter as it was.
        model.selectedImages.observe(
            viewLifecycleOwner
        ) { images: ArrayList<String?>? ->
            adapter?.let {
                if (images != null) {
                    it.selectedIds.clear()
                    it.selectedIds.addAll(images)
                    it.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Rewrites photoFile in place as JPEG at quality 100. It does nothing when photoFile is null
     * or when decoding returns null.
     */
    fun compressAndSaveImage() {
        val file = photoFile
        if (file != null) {
            try {
                val bitmap =
                    BitmapUtils.decodeFile(file) ?: return
                // The bitmap is fully decoded before the same file is reopened for writing. use
                // closes the streams even when compress throws.
                BufferedOutputStream(FileOutputStream(file), 8192).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On grant this calls launchCamera again, which now passes the permission check. A denial is
     * only logged.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchCamera()
            } else {
                Log.d("MC Fragment", "Permission Not granted: CAMERA_SERVICE")
            }
        }
    /**
     * A true result means the camera wrote into the Uri built from photoFile. On false, photoFile
     * keeps its path until the next launchCamera replaces it.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            uploadImage()

        }
    }

    /**
     * Has three outcomes. With the permission, it starts the camera. When a rationale is due, it
     * explains first. Otherwise it asks, and a grant comes back here through
     * requestPermissionLauncher.
     */
    fun launchCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // createImageFile may return null. Then photoFile becomes null and no camera starts.
            val file = FileUtils.createImageFile(
                requireContext()
            )
            photoFile = file
            if (file != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.sg.brasatix.provider",
                    file
                )
                takePictureLauncher.launch(uri)
            }
        } else if (shouldShowRequestPermissionRationale(cameraPermission)) {
            showPermissionRationale()
        } else {
            requestPermissionLauncher.launch(cameraPermission)
        }
    }

    fun showPermissionRationale() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.apply {
            setTitle(R.string.permission_not_found)
            setNegativeButton(R.string.dialog_cancel, null)
            // OK is added only while the system still wants a rationale shown. Otherwise Cancel is
            // the only button.
            if (shouldShowRequestPermissionRationale(cameraPermission))
                setPositiveButton(android.R.string.ok) { _, _ ->
                    requestPermissionLauncher.launch(cameraPermission)
                }
        }
        builder.create().show()
    }

    fun uploadImage() {
        photoFile?.let { file ->
            val maxSizeInMB = 10.0f
            // Example: 12,582,912 bytes gives 12.0 MB, above 10, so the alert opens. 5,242,880
            // bytes gives 5.0 MB, which passes.
            val fileSizeInMB = file.length() / (1024f * 1024f)

            if (fileSizeInMB > maxSizeInMB) {
                navigateSafely(
                    IconProvider.alertDirections(
                    getString(R.string.upload_failed),  // Title
                    body = getString(R.string.image_too_large),
                    getString(R.string.retake_image),   // Button text
                )
                )

            } else {
                val selectedImages = model.selectedImages
                val imageFile = photoFile.toString()
                selectedImages.value?.let {
                    val updatedList = ArrayList(it)

                    updatedList.add(
                        imageFile
                    )
                    // postValue applies the new list later on the main thread, so observers see it
                    // after this method returns.
                    selectedImages.postValue(updatedList)
                }
                openImageEditor(photoFile.toString())
            }

        }
        // Cleared in both branches, so a retake after the size alert needs a fresh launchCamera.
        photoFile = null
    }

    fun openImageEditor(value: String) {
        val intent = Intent(
            requireContext(),
            EditImageActivity::class.java
        )

        // A blank path is rejected with an exception before any Intent is launched.
        if (value.isBlank()) {
            throw Exception("Source image path required. Use withSourcePath(path) to provide the output image path.")
        }
        intent.putExtra("source_path", value)

        editImageLauncher.launch(intent)
    }


    /** The permission the camera button asks for. */
    val permissions: String
        get() = cameraPermission
}
