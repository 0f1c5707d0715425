/*
 * Runs a camera barcode scanner for QR and Code 39 codes and passes results on, so the view model
 * can turn them into numeric IDs and register them. The view model's cameraReady flag controls the
 * scanner: it starts false, becomes true when camera permission is already granted or when a
 * returned result arrives, and its observer resumes or pauses decoding to match. onResume restarts
 * the scanner only when that flag is already true, while onPause always pauses it. The view
 * model's loading state toggles the shared loading indicator, and its dialog events go to a
 * callback on this fragment.
 */
package com.sg.brasatix.ui.register

import androidx.core.content.ContextCompat
import app.adapter.TaggedAdapter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BarcodeFormat
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterBinding
import app.ui.dialog.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util3.findNavController
import com.journeyapps.barcodescanner.Size
import registration.FragmentCallback
import app.text.SoundPlayer
import com.journeyapps.barcodescanner.DefaultDecoderFactory

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<RegisterBinding, RegisterViewModel>() {

    var scannerHelper: SoundPlayer? = null

    override fun getViewModelClass() = RegisterViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_register

    override fun getAnalyticsScreenName() = "Register"

    /**
     * This is created as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The permission result goes to FragmentCallback.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), FragmentCallback(this))

    val cameraPermission = "android.permission.CAMERA"

    val scanResultHandler = TaggedAdapter(21, this)


    override fun onPause() {
        super.onPause()
        binding.barcodeView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Checking the flag keeps the camera off until permission has been confirmed or a result
        // has come back.
        if (viewModel.cameraReady.value == true) {
            binding.barcodeView.barcodeView.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observer user dialog results

        viewModel.dialogEvent.observe(viewLifecycleOwner, FragmentCallback(this))

        // Observer fragment results
        findNavController(this)?.run {
            // This reads results returned to this screen through its back stack entry under
            // ARG_RETURN. For both 1 and 0, it clears the last raw scan and sets cameraReady,
            // whose observer resumes decoding. Other values are ignored.
            currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("ARG_RETURN")?.observe(viewLifecycleOwner) {
                when (it) {
                    1 -> {
                        viewModel.rawScannedId.value = null
                        viewModel.cameraReady.value = true
                    }
                    0 -> {
                        viewModel.rawScannedId.value = null
                        viewModel.cameraReady.value = true
                    }
                }
            }
        }

        scannerHelper = SoundPlayer(requireActivity())

        // configure multiformat barcode
        val formats: Collection<BarcodeFormat> =
            listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        // Because the decoder is limited to these two formats, other barcode types are not
        // reported.
        binding.barcodeView.barcodeView.decoderFactory = DefaultDecoderFactory(formats)

        binding.barcodeView.initializeFromIntent(requireActivity().intent)
        // decodeContinuous keeps delivering each decoded result to scanResultHandler instead of
        // stopping after the first one.
        binding.barcodeView.decodeContinuous(scanResultHandler)

        // setup barcode framing rect
        val displayMetrics = Resources.getSystem().displayMetrics
        // The framing square is 240/374 of the full screen width, and multiplying before dividing
        // keeps integer precision. For example, on a 1080 px wide display, 1080*240 = 259200, and
        // 259200/374 = 693 px.
        val width = displayMetrics.widthPixels * 240 / 374
        val height = width
        binding.barcodeView.barcodeView.setFramingRectSize(Size(width, height))

        binding.barcodeView.setStatusText("")

        requestCameraPermission()

        // Observe ID scanned
        viewModel.scannedId.observe(viewLifecycleOwner) {
            // Each numeric ID emitted by the mediator triggers a check-in attempt, which the view
            // model skips while loading is true.
            viewModel.registerId(it)
        }

        // Observe camera ready
        viewModel.cameraReady.observe(viewLifecycleOwner) {
            if (it) binding.barcodeView.barcodeView.resume()
            else    binding.barcodeView.barcodeView.pause()
        }

        // Observe loading started
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) loadingHandler.showLoading()
            else loadingHandler.hideLoading()
        }
    }

    /**
     * The OK button is added only when the system says a rationale should be shown. Otherwise the
     * dialog has just the negative button.
     */
    fun showPermissionDeniedDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.permission_denied_dialog_title)
            .setNegativeButton(R.string.permission_denied_dialog_message, null)

        if (shouldShowRequestPermissionRationale(cameraPermission))
            builder.setPositiveButton(android.R.string.ok, DialogClickListener(6, this))

        builder.create().show()
    }

    /**
     * There are three cases. If permission is already granted, the camera is enabled directly. If
     * a rationale is due, the dialog is shown. Otherwise the system permission prompt is launched,
     * and its result reaches permissionLauncher's callback.
     */
    fun requestCameraPermission() = requireContext().let {
        when {
            ContextCompat.checkSelfPermission(it, cameraPermission) == PackageManager.PERMISSION_GRANTED -> viewModel.cameraReady.value = true
            shouldShowRequestPermissionRationale(cameraPermission) -> showPermissionDeniedDialog()
            else -> permissionLauncher.launch(cameraPermission)
        }
    }

    /** The screen's view model under the name the screen reads it by. */
    val viewModel get() = model
}
