/*
 * The account settings screen. It gives the base fragment its layout, the screen name used for
 * analytics, and its view model class. Once the view is created, it makes the edit profile row
 * navigate to the profile editor.
 */
package com.sg.brasatix.ui.account_settings;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.sg.brasatix.R;

import app.util3.LogNavUtilsKt;

import app.databinding.AccountSettingsBinding;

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

    /** The profile row, which the layout's binding leaves alone, opens the profile editor. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the base setup is done first. If the layout
        // lacks row_edit_profile, findViewById returns null and this line throws. navigateSafely
        // gets this fragment, the action and null.
        view.findViewById(R.id.row_edit_profile).setOnClickListener(v -> LogNavUtilsKt.navigateSafely(this,
                new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_editProfileFragment), null));
    }
}
