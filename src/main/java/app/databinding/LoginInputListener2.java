package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sg.brasatix.ui.login.LoginViewModel;

/**
 * Copies an edit's text back into the login view model: index 0 the emailEdit text into
 * passportInput, any other index the confirmEdit text into nricInput.
 */
public final class LoginInputListener2 implements androidx.databinding.InverseBindingListener {

  public final int index;
  public final LoginFragmentBinding2 binding;

  public LoginInputListener2(LoginFragmentBinding2 lb, int i) {
    this.index = i;
    this.binding = lb;
  }

  @Override
  public final void onChange() {
    LoginViewModel model = binding.viewModel;
    if (model == null) {
      return;
    }
    if (index == 0) {
      model.getPassportInput().setValue(TextViewBindingAdapter.getTextString(binding.emailEdit));
    } else {
      model.getNricInput().setValue(TextViewBindingAdapter.getTextString(binding.confirmEdit));
    }
  }
}
