/*
 * Configures the scheme history detail screen: its layout, view model class and analytics screen
 * name. It also reports the viewed scheme history id as an analytics argument.
 */
package com.sg.brasatix.ui.benefits_scheme_history_detail;

import app.databinding.BaseFragmentBinding;

import android.os.Bundle;

public final class BenefitsSchemeHistoryDetailFragment extends Hilt_BenefitsSchemeHistoryDetailFragment<BaseFragmentBinding, BenefitsSchemeHistoryDetailViewModel> {
    @Override
    public final int getLayoutId() {
        // Layout resource id of this screen.
        return 2131492939;
    }

    @Override
    public final Class getViewModelClass() {
        return BenefitsSchemeHistoryDetailViewModel.class;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "SchemeHistoryDetail";
    }

    @Override
    public final Bundle getAnalyticsArgs() {
        // Needs the view model's schemeHistory to be set; if it is null, this throws
        // NullPointerException.
        String schemeHistoryId = getModel().schemeHistory.getId();
        Bundle bundle = new Bundle();
        bundle.putString("scheme_history_id", schemeHistoryId);
        return bundle;
    }
}
