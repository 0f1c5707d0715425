/*
 * A click action for the registration policy screen that logs an analytics event and then opens a
 * policy page, with the index fixed at construction choosing which one: 0 for the privacy policy,
 * anything else for the terms of service. The fragment field must be set before onClick runs,
 * because both branches dereference it.
 */
package app.databinding;

import app.compat3.AppUtils;
import app.ui.Action;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.register_policy.RegisterPolicyFragment;
import com.sg.brasatix.ui.register_policy.RegisterPolicyViewModel;

public final class PolicyClickHandler implements Action {

  public RegisterPolicyFragment fragment;

  public final int index;

  public PolicyClickHandler(int i) {
    this.index = i;
  }

  @Override
  public final void onClick() {
    switch (this.index) {
      case 0: {
        BaseFragment fragment = this.fragment;
        FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
        if (analytics != null) {
          analytics.logEvent("privacy_policy", null);
        }
        // The fragment's model is cast to RegisterPolicyViewModel, and its currency is passed to
        // the opener.
        RegisterPolicyViewModel model = (RegisterPolicyViewModel) fragment.getModel();
        AppUtils.openPrivacyPolicy(fragment, model.currency);
        return;
      }
      default: {
        BaseFragment fragment = this.fragment;
        FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
        if (analytics != null) {
          analytics.logEvent("terms_of_service", null);
        }
        RegisterPolicyViewModel model = (RegisterPolicyViewModel) fragment.getModel();
        AppUtils.openTermsOfService(fragment, model.currency);
        return;
      }
    }
  }
}
