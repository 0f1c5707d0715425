/*
 * Ties the success screen to Hilt_McSuccessFragment with BaseFragmentBinding and
 * McSuccessViewModel, and answers the base class's three hooks: a layout id, the analytics name
 * "MCSubmissionSuccess" and the ViewModel class.
 */
package com.sg.brasatix.ui.mc_success;

import app.databinding.BaseFragmentBinding;

public final class McSuccessFragment extends Hilt_McSuccessFragment<BaseFragmentBinding, McSuccessViewModel> {
    @Override
    public final int getLayoutId() {
        // layout resource id of this screen
        return 2131492975;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "MCSubmissionSuccess";
    }

    @Override
    public final Class<McSuccessViewModel> getViewModelClass() {
        return McSuccessViewModel.class;
    }
}
