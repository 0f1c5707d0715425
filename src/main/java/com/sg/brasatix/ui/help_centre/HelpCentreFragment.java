package com.sg.brasatix.ui.help_centre;

import app.databinding.HelpCentreFragmentBinding;

import com.sg.brasatix.R;

/**
 * Binds the fragment_help_centre layout to HelpCentreViewModel. It has no getAnalyticsArgs
 * override, unlike ExternalLinkFragment.
 */
public final class HelpCentreFragment extends Hilt_HelpCentreFragment<HelpCentreFragmentBinding, HelpCentreViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_help_centre;
    }

    @Override
    public final Class<HelpCentreViewModel> getViewModelClass() {
        return HelpCentreViewModel.class;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "HelpCentre";
    }
}
