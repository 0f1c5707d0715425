/*
 * Writes user edits from the login views back into the view model's LiveData, and the index fixed
 * at construction picks the source. Index 0 copies the remember checkbox's checked state into
 * usTollChecked; any other index copies the password field's text into phoneInput.
 */
package app.databinding;

import com.sg.brasatix.ui.login.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoginInputListener implements androidx.databinding.InverseBindingListener {

  public final int index;
  public final LoginFragmentBinding2 binding;

  public LoginInputListener(LoginFragmentBinding2 lb, int i) {
    this.index = i;
    this.binding = lb;
  }

  @Override
  public final void onChange() {
    LoginFragmentBinding loginBinding;
    switch (this.index) {
      case 0: {
        loginBinding = this.binding;

        boolean checked = loginBinding.rememberCheckBox.isChecked();
        LoginViewModel model = loginBinding.viewModel;
        // The view model or its LiveData may be null; the edit is then dropped instead of
        // throwing.
        if (model != null) {
          androidx.lifecycle.MutableLiveData usTollChecked = model.usTollChecked;
          if (usTollChecked != null) {
            usTollChecked.setValue(checked);
          }
        }
        return;
      }
      default: {
        loginBinding = this.binding;

        String s = TextViewBindingAdapter.getTextString(loginBinding.passwordEdit);
        LoginViewModel model = loginBinding.viewModel;
        if (model != null) {
          androidx.lifecycle.MutableLiveData phoneInput = model.phoneInput;
          if (phoneInput != null) {
            phoneInput.setValue(s);
          }
        }
        return;
      }
    }
  }
}
