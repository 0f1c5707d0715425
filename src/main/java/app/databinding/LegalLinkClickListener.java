/*
 * Click action for the two legal links of the payment-continue screen. Id 0 logs a
 * terms_of_service analytics event and opens the terms of service; any other id logs
 * privacy_policy and opens the privacy policy. Both links use the view model's currency. The
 * fragment field must be set before onClick, since it is dereferenced without a null check.
 */
package app.databinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.ui.payment_continue.PaymentContinueFragment;
import com.sg.brasatix.ui.payment_continue.PaymentContinueViewModel;

import app.compat3.AppUtils;
import app.ui.Action;

public final class LegalLinkClickListener implements Action {
    public PaymentContinueFragment fragment;
    public final int id;

    public LegalLinkClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick() {
        FirebaseAnalytics analytics;
        switch(this.id) {
            case 0:
                analytics = fragment.getAnalyticsHandler().analytics;
                // When analytics is absent, only the event is skipped; the link still opens.
                if (analytics != null) {
                    analytics.logEvent("terms_of_service", null);
                }

                AppUtils.openTermsOfService(fragment, ((PaymentContinueViewModel)fragment.getModel()).getCurrency());
                break;
            default:
                analytics = fragment.getAnalyticsHandler().analytics;
                if (analytics != null) {
                    analytics.logEvent("privacy_policy", null);
                }

                AppUtils.openPrivacyPolicy(fragment, ((PaymentContinueViewModel)fragment.getModel()).getCurrency());
        }
    }
}
