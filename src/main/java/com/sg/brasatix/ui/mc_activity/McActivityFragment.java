/*
 * Binds the base fragment to ButtonBindingBase and McActivityViewModel, and supplies its layout
 * id, view model class and analytics screen name as fixed values.
 */
package com.sg.brasatix.ui.mc_activity;

import app.databinding.ButtonBindingBase;

public final class McActivityFragment
    extends Hilt_McActivityFragment<ButtonBindingBase, McActivityViewModel> {
    @Override
    public final int getLayoutId() {
        return 2131492971;
    }

    @Override
    public final Class<McActivityViewModel> getViewModelClass() {
        return McActivityViewModel.class;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "MCActivityType";
    }
}
