package com.sg.brasatix.ui.account_settings;

import com.sg.brasatix.R;

import app.databinding.AccountSettingsBinding;

/**
 * Binds the account settings layout and view model, and returns AccountSettings as the analytics
 * screen name.
 */
public final class AccountSettingsFragment extends Hilt_AccountSettingsFragment<AccountSettingsBinding, AccountSettingsViewModel> {

    @Override
    public final int getLayoutId() {
        int x = R.layout.fragment_account_settings;
        return x;
    }

    @Override
    public final String getAnalyticsScreenName() {
        String x = "AccountSettings";
        return x;
    }

    @Override
    public final Class<AccountSettingsViewModel> getViewModelClass() {
        Class<AccountSettingsViewModel> x = AccountSettingsViewModel.class;
        return x;
    }
}
