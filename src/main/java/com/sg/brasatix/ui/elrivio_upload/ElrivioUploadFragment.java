/*
 * Handles the upload step of a claim. It can pop back out of the screen, or move on by wrapping
 * the view model's claim with Parceler and passing it as directions from this destination.
 */
package com.sg.brasatix.ui.elrivio_upload;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.sg.brasatix.R;

import navigation.NavigationExtensions;

public class ElrivioUploadFragment extends Hilt_ElrivioUploadFragment implements ElrivioUploadNavigator {

    @Override
    public Class<ElrivioUploadViewModel> getViewModelClass() {
        return ElrivioUploadViewModel.class;
    }

    @Override
    public void navigateToUpload() {
        // Pops the back stack relative to this fragment's destination instead of opening a new
        // one.
        navigateBack(R.id.elrivioUploadFragment);
    }

    @Override
    public void navigateToUploadWithDetail() {
        Parcelable clone = org.parceler.Parcels.wrap(((ElrivioUploadViewModel) viewModel).claimData);
        // The wrapped claim fills the first directions argument, and the other three are passed as
        // null.
        NavigationExtensions.navigateSafely(this, R.id.elrivioUploadFragment, new ElrivioUploadDirections(clone, null, null, null), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elrivio_upload;
    }

    @Override
    public String getScreenName() {
        return "ClaimSubmissionUpload";
    }
}
