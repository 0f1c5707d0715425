/*
 * Supplies base-class hooks for the claim-success screen: its layout id, ElrivioSuccessViewModel
 * as the view model class, and the analytics screen name.
 */
package com.sg.brasatix.ui.elrivio_success;

import app.databinding.BaseFragmentBinding2;

public final class ElrivioSuccessFragment extends Hilt_ElrivioSuccessFragment<BaseFragmentBinding2, ElrivioSuccessViewModel> {
    @Override
    public final int getLayoutId() {
        // Layout resource id.
        return 2131492955;
    }

    @Override
    public final Class<ElrivioSuccessViewModel> getViewModelClass() {
        return ElrivioSuccessViewModel.class;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "ClaimSubmissionSuccess";
    }
}
