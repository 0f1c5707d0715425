/*
 * Binds the register-policy screen to its layout id, to RegisterPolicyViewModel and to the
 * analytics name "RegisterPolicy". Injection and context handling are left to the Hilt base class.
 */
package com.sg.brasatix.ui.register_policy;

import app.databinding.RegisterPolicyBindingBase;

public final class RegisterPolicyFragment extends Hilt_RegisterPolicyFragment<RegisterPolicyBindingBase, RegisterPolicyViewModel> {

    @Override
    public final int getLayoutId() {
        return 2131492994;
    }

    @Override
    public final Class getViewModelClass() {
        return RegisterPolicyViewModel.class;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "RegisterPolicy";
    }
}
