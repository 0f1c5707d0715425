/*
 * Shows the submission summary for a claim: the files chosen for it appear in a horizontal list,
 * and the fragment reacts to view model events. A submit result opens the claim detail screen, and
 * an upload result pops back out of this screen. An API error becomes an alert dialog. A value
 * that dialog leaves in the saved state sends the user to the claim tab. The screen name reported
 * for the screen depends on whether the loaded claim already has an id.
 */
package com.sg.brasatix.ui.elrivio_submit;

import adapter.FileListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.StatusKey;
import com.sg.brasatix.data.model.ApiError;

import databinding.FragmentEclaimSubmitBinding;

import app.action.AlertDialogArgs;

import directions.EclaimDetailDirections;

import event.EventObserver;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;

import navigation.NavigationExtensions;

public class ElrivioSubmitFragment extends Hilt_ElrivioSubmitFragment<FragmentEclaimSubmitBinding, ElrivioSubmitViewModel> implements ElrivioSubmitNavigator {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public String getScreenName() {
        // Returns the edit name only when the view model's claim data carries an id; no claim data
        // or a null id gives the submission name.
        return viewModel.getClaimId() != null ?
                "ClaimEditSummary" :
                "ClaimSubmissionSummary";
    }

    @Override
    public Class<ElrivioSubmitViewModel> getViewModelClass() {
        return ElrivioSubmitViewModel.class;
    }

    public void showError(ApiError error) {
        AlertDialogArgs builder = new AlertDialogArgs(error.getTitle(), error.getMessage(), error.getCta());

        // Only the not-editable status tags the dialog and keeps it open on its action; the tag
        // string equals the saved-state key observed in onViewCreated.
        if (error.getStatusKey() == StatusKey.CLAIM_NOT_EDITABLE) {
            builder.values.put("tag", error.getStatusKey().toString());
            builder.values.put("closeOnAction", Boolean.FALSE);
        }

        // The dialog is opened from this fragment's own destination id, so navigation is resolved
        // against the submit screen.
        NavigationExtensions.navigateSafely(this, R.id.elrivioSubmitFragment, builder, null);
    }

    @Override
    public void navigateToDetail() {
        NavigationExtensions.navigateSafely(this, R.id.elrivioDetailFragment, EclaimDetailDirections.toElrivioDetail(requireContext()), null);
    }

    @Override
    public void navigateToSubmit() {
        navigateBack(R.id.elrivioSubmitFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on recreation.
        viewModel.submitResult.observe(getViewLifecycleOwner(), new EventObserver<>(success -> navigateToDetail()));

        viewModel.uploadResult.observe(getViewLifecycleOwner(), new EventObserver<>(ignored -> navigateToSubmit()));

        // Result set by the error dialog when the claim can no longer be edited
        final NavController navController = NavigationExtensions.findNavController(this, R.id.elrivioSubmitFragment);
        // If no controller or current entry is found, the listener is skipped and the rest of the
        // screen still builds.
        if (navController != null) {
            final NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
            if (navBackStackEntry != null) {
                // Any value posted under the key, whatever its content, navigates to the claim
                // tab.
                navBackStackEntry.getSavedStateHandle().getLiveData(StatusKey.CLAIM_NOT_EDITABLE.toString())
                        .observe(getViewLifecycleOwner(), claimNotEditable -> navController.navigate(R.id.tabClaimFragment, null, null));
            }
        }

        // Each File from the view model becomes one list item, in the same order as the file names
        // passed to the screen; no files gives an empty list.
        List<ElrivioDocumentInfo> uploaded = Collection$_EL.stream(viewModel.files).map(ElrivioDocumentInfo::new).collect(Collectors.toList());
        FileListAdapter adapter = new FileListAdapter();
        adapter.submitList(uploaded);
        // The list scrolls horizontally and is not reversed.
        binding.fileList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.fileList.setAdapter(adapter);

        viewModel.editable.observe(getViewLifecycleOwner(), editable -> {
            // Only a true value shows the button; false or null hides it, and the view model
            // starts the flag at false.
            binding.editButton.setVisibility(Boolean.TRUE.equals(editable) ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elrivio_submit;
    }
}
