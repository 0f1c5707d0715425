/*
 * Runs the camera screen: it asks for the CAMERA permission as its view is created, then binds the
 * injected preview and imageCapture use cases to the view lifecycle once the camera provider
 * future completes. All screen state lives in CameraViewModel. The fragment turns button taps into
 * LiveData writes, and it observes cameraMode, capturedFiles, loading and navigationEvent to
 * switch view visibility, fill the thumbnail list and leave the screen. The permission path loops
 * through requestCameraPermission, which both result launchers call again after a grant or a
 * return from system settings. Step and screen type come from the navigation arguments the view
 * model holds.
 */
package com.sg.brasatix.ui.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.sg.brasatix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.inject.Inject;

import databinding.FragmentEclaimUploadCameraBinding;
import event.Event;
import event.EventObserver;

public class CameraFragment extends Hilt_CameraFragment<FragmentEclaimUploadCameraBinding, CameraViewModel> implements BackPressListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Whatever result the settings screen returns, the permission is checked again, so a grant
     * made there binds the camera on return.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> requestCameraPermission()
    );

    /**
     * A grant calls requestCameraPermission again, which now takes the granted branch and binds
     * the camera; a denial ends the flow without a dialog.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        // callback function will be called when the permission result is ready
        // isGranted will have the permission result: true if granted, false otherwise
        isGranted -> {
            // check if permission is granted to decide what to do
            if (isGranted) {
                requestCameraPermission();
            }
        });

    /**
     * These camera objects come from injection, which Hilt_CameraFragment performs in onAttach, so
     * they are set before onCreateView runs.
     */
    @Inject
    public Preview preview;

    @Inject
    public CameraSelector cameraSelector;

    @Inject
    public ExecutorService cameraExecutor;

    @Inject
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    @Inject
    public androidx.camera.core.j_2 imageCapture;

    /**
     * Handle returned by the last bindToLifecycle call; it stays null until the provider future
     * completes with the permission granted.
     */
    public Camera camera;

    public ThumbnailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elrivio_upload_camera;
    }

    @Override
    @Nullable
    public String getScreenName() {
        // When several arguments are set, the order of these checks picks the name: with both
        // transactionId and claimData present the result is TransactionReceiptCamera.
        if (viewModel.transactionId != null) {
            return "TransactionReceiptCamera";
        } else if (viewModel.claimHistory != null) {
            return "ClaimEditCamera";
        } else if (viewModel.claimData != null) {
            return "ClaimSubmissionCamera";
        } else {
            return "Camera";
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, and it routes system back through the same onBackPressed as the close button.
        requireActivity().getOnBackPressedDispatcher().addCallback(
            getViewLifecycleOwner(),
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            }
        );

        // set list adapter for preview thumbnails
        adapter = new ThumbnailAdapter(position ->
            ((CameraViewModel) viewModel).cameraMode.setValue(CameraMode.PREVIEW));
        binding.thumbnailList.setAdapter(adapter);

        // set the flow to horizontal
        binding.thumbnailList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        // initialize controls
        binding.closeButton.setOnClickListener(v -> onBackPressed());

        // Import, add-more and proceed all emit the same empty navigation event, which the
        // observer below turns into popping this screen.
        binding.importButton.setOnClickListener(v ->
            ((CameraViewModel) viewModel).navigationEvent.setValue(new Event<>(null)));

        binding.captureButton.setOnClickListener(v ->
            // hide the camera buttons while the photo is processed
            ((CameraViewModel) viewModel).cameraMode.setValue(CameraMode.PROCESS));

        // Boolean.TRUE.equals treats null as false, so a tap on an unset flag stores true instead
        // of failing on unboxing.
        binding.flashButton.setOnClickListener(v ->
            ((CameraViewModel) viewModel).hasFlash.setValue(
                !Boolean.TRUE.equals(((CameraViewModel) viewModel).hasFlash.getValue())));

        // AVAILABLE has no case of its own and is handled by the default branch of the mode
        // switch.
        binding.retakeButton.setOnClickListener(v ->
            ((CameraViewModel) viewModel).cameraMode.setValue(CameraMode.AVAILABLE));

        binding.addMoreButton.setOnClickListener(v ->
            ((CameraViewModel) viewModel).navigationEvent.setValue(new Event<>(null)));

        binding.proceedButton.setOnClickListener(v ->
            ((CameraViewModel) viewModel).navigationEvent.setValue(new Event<>(null)));

        ((CameraViewModel) viewModel).cameraMode.observe(getViewLifecycleOwner(), mode -> {
            // PROCESS keeps the live preview and controls under a loading overlay. PREVIEW hides
            // the camera and shows the thumbnails with retake, add-more and proceed. Any other
            // mode restores the plain camera with only close visible.
            switch (mode) {
                case PROCESS:
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.retakeButton.setVisibility(View.GONE);
                binding.addMoreButton.setVisibility(View.GONE);
                binding.proceedButton.setVisibility(View.GONE);
                binding.closeButton.setVisibility(View.GONE);
                binding.previewView.setVisibility(View.VISIBLE);
                binding.controlsLayout.setVisibility(View.VISIBLE);
                binding.thumbnailList.setVisibility(View.GONE);
                break;
                case PREVIEW:
                binding.loadingView.setVisibility(View.GONE);
                binding.retakeButton.setVisibility(View.VISIBLE);
                binding.addMoreButton.setVisibility(View.VISIBLE);
                binding.proceedButton.setVisibility(View.VISIBLE);
                binding.closeButton.setVisibility(View.GONE);
                binding.previewView.setVisibility(View.GONE);
                binding.controlsLayout.setVisibility(View.GONE);
                binding.thumbnailList.setVisibility(View.VISIBLE);
                break;
                default:
                binding.loadingView.setVisibility(View.GONE);
                binding.retakeButton.setVisibility(View.GONE);
                binding.addMoreButton.setVisibility(View.GONE);
                binding.proceedButton.setVisibility(View.GONE);
                binding.closeButton.setVisibility(View.VISIBLE);
                binding.previewView.setVisibility(View.VISIBLE);
                binding.controlsLayout.setVisibility(View.VISIBLE);
                binding.thumbnailList.setVisibility(View.GONE);
                break;
            }
        });

        ((CameraViewModel) viewModel).capturedFiles.observe(getViewLifecycleOwner(), files -> {
            // ListAdapter ignores a resubmitted list that is the same instance, and addFile
            // re-emits the same ArrayList after mutating it, so submitting null first forces the
            // new contents to be shown.
            adapter.submitList(null);
            adapter.submitList(files);

            // This runs separately from the mode observer, which also sets these two buttons, so
            // whichever observer runs last decides whether they are visible.
            if (files.size() > 0) {
                binding.addMoreButton.setVisibility(View.VISIBLE);
                binding.proceedButton.setVisibility(View.VISIBLE);
            } else {
                binding.addMoreButton.setVisibility(View.GONE);
                binding.proceedButton.setVisibility(View.GONE);
            }
        });

        ((CameraViewModel) viewModel).navigationEvent.observe(
            getViewLifecycleOwner(),
            new EventObserver<>(content -> popBackStack(R.id.cameraFragment)));

        ((CameraViewModel) viewModel).loading.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                binding.loadingView.setVisibility(View.VISIBLE);
            } else {
                binding.loadingView.setVisibility(View.GONE);
            }
        });

        // These checks run in sequence and later ones overwrite earlier ones. With isMcSubmission
        // and transactionId both set, step ends at 5 and screenType at TRANSACTION; claimData
        // alone sets step 5 but leaves the SUBMIT_CLAIM default.
        if (((CameraViewModel) viewModel).isMcSubmission) {
            ((CameraViewModel) viewModel).step = 3;
            ((CameraViewModel) viewModel).screenType.setValue(CameraScreenType.MC_SUBMISSION);
        }

        if (((CameraViewModel) viewModel).transactionId != null) {
            ((CameraViewModel) viewModel).step = 5;
            ((CameraViewModel) viewModel).screenType.setValue(CameraScreenType.TRANSACTION);
        }

        if (((CameraViewModel) viewModel).claimData != null) {
            ((CameraViewModel) viewModel).step = 5;
        }

        if (((CameraViewModel) viewModel).claimHistory != null) {
            ((CameraViewModel) viewModel).step = 5;
            ((CameraViewModel) viewModel).screenType.setValue(CameraScreenType.EDIT_CLAIM);
            // postValue from a background thread applies PREVIEW later on the main thread, after
            // onViewCreated has returned, so edit mode opens on the thumbnails.
            AsyncTask.execute(() -> ((CameraViewModel) viewModel).cameraMode.postValue(CameraMode.PREVIEW));
        }

        // Restored paths refill the list, and an empty array counts as no files. The copy into a
        // new ArrayList matches the LiveData type, since Collectors.toList makes no promise about
        // the list class.
        if (((CameraViewModel) viewModel).filePaths != null && ((CameraViewModel) viewModel).filePaths.length > 0) {
            if (((CameraViewModel) viewModel).isPreview) {
                ((CameraViewModel) viewModel).cameraMode.setValue(CameraMode.PREVIEW);
            }
            List<File> files = Arrays.stream(((CameraViewModel) viewModel).filePaths)
                .map(File::new)
                .collect(Collectors.toList());

            ((CameraViewModel) viewModel).capturedFiles.setValue(new ArrayList<>(files));
        }
    }

    public final void resetToAvailable() {
        ((CameraViewModel) viewModel).cameraMode.setValue(CameraMode.AVAILABLE);
    }

    @Override
    public void onBackPressed() {
        // From PREVIEW, back returns to the camera and logs an analytics event instead of leaving;
        // postValue defers the switch to a later main-thread pass. In every other mode the screen
        // is popped.
        if (((CameraViewModel) viewModel).cameraMode.getValue() == CameraMode.PREVIEW) {
            analyticsHandler.analytics.logEvent("back_to_camera", null);
            ((CameraViewModel) viewModel).cameraMode.postValue(CameraMode.AVAILABLE);
        } else {
            popBackStack(R.id.cameraFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The executor is shut down together with the view; nothing in this class creates a
        // replacement.
        cameraExecutor.shutdown();
    }

    /**
     * There are three outcomes: if granted, the camera is bound once the provider future
     * completes; if a rationale is needed, the dialog is shown; otherwise the system prompt is
     * launched. It is called from onCreateView and from both launchers, so it can run more than
     * once, and bindCameraUseCases unbinds first to stay repeatable.
     */
    public final void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The listener runs on the main executor, which posts it, so even an already completed
            // future binds only after onCreateView returns, when the view lifecycle owner exists.
            cameraProviderFuture.addListener(() -> {
                try {
                    bindCameraUseCases(cameraProviderFuture.get());
                } catch (ExecutionException | InterruptedException e) {
                    // A failed provider future is only logged, which leaves the camera unbound
                    // until another permission check succeeds.
                    e.printStackTrace();
                }
            }, ContextCompat.getMainExecutor(requireContext()));
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showPermissionRationale();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA, null);
        }
    }

    public void showPermissionRationale() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder
            .setMessage(R.string.camera_permission_receipt)
            .setNegativeButton(R.string.cancel, null);
        // When reached from requestCameraPermission this check has just passed, so the OK button
        // is present; otherwise the dialog offers only cancel.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // open the app's system settings so the permission can be granted there
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                // The package URI targets this app's details page, and settingsLauncher checks the
                // permission again when that page closes.
                final Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                Intent intent = new Intent().setData(uri);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsLauncher.launch(intent);
            });
        }
        builder.show();
    }

    @NonNull
    @Override
    public Class<CameraViewModel> getViewModelClass() {
        return CameraViewModel.class;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The request is made before the view is inflated, but the binding itself waits for the
        // posted provider listener.
        requestCameraPermission();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Unbinding everything first stops repeated calls from stacking use cases, and binding to the
     * view lifecycle owner stops the camera with the view.
     */
    public void bindCameraUseCases(ProcessCameraProvider cameraProvider) {
        // unbind use cases before rebinding
        cameraProvider.unbindAll();

        // bind use cases to camera
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageCapture);
    }
}
