/*
 * Returns the payment-complete screen's layout id, its analytics screen name and its ViewModel
 * class; field injection comes from Hilt_PaymentCompleteFragment.
 */
package com.sg.brasatix.ui.payment_complete;

import app.databinding.FormFragmentBindingBase;

public final class PaymentCompleteFragment extends Hilt_PaymentCompleteFragment<FormFragmentBindingBase, PaymentCompleteViewModel> {

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131492986;
    }

    @Override
    public final String getAnalyticsScreenName() {
        // Fixed name under which this screen is reported to analytics.
        return "CheckOutComplete";
    }

    @Override
    public final Class getViewModelClass() {
        return PaymentCompleteViewModel.class;
    }
}
