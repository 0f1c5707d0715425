package app.databinding;

import com.sg.brasatix.ui.login.LoginViewModel;
import app.bindingadapter.TextBindingAdapter;

/**
 * Copies one view's value back into the view model. Index 0 writes the remember checkbox state
 * into usTollChecked; any other index writes the passwordEdit text into phoneInput.
 */
public final class LoginInputListener implements androidx.databinding.c_2 {

  public final int index;
  public final LoginFragmentBinding2 binding;

  public LoginInputListener(LoginFragmentBinding2 lb, int i) {
    this.index = i;
    this.binding = lb;
  }

  @Override
  public final void l() {
    LoginFragmentBinding loginBinding;
    switch (this.index) {
      case 0: {
        loginBinding = this.binding;

        boolean checked = loginBinding.rememberCheckBox.isChecked();
        LoginViewModel model = loginBinding.viewModel;
        // With no view model or no live data the value is dropped.
        if (model != null) {
          androidx.lifecycle.A_2 usTollChecked = model.usTollChecked;
          if (usTollChecked != null) {
            usTollChecked.k(checked);
          }
        }
        return;
      }
      default: {
        loginBinding = this.binding;

        String s = TextBindingAdapter.getTextString(loginBinding.passwordEdit);
        LoginViewModel model = loginBinding.viewModel;
        if (model != null) {
          androidx.lifecycle.A_2 phoneInput = model.phoneInput;
          if (phoneInput != null) {
            phoneInput.k(s);
          }
        }
        return;
      }
    }
  }
}
