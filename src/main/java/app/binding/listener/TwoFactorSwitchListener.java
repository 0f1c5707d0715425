/*
 * Turns a switch toggle into an enableSms2fa request carrying the switch's new checked state. The
 * request is enqueued through ApiCalls, with a TaggedAdapter bound to the view model as its
 * callback.
 */
package app.binding.listener;

import android.widget.CompoundButton;

import app.databinding.Setting2faBinding;
import app.drawable.ApiCalls;
import app.brasatix.mapping.AuthRepository;
import app.adapter.TaggedAdapter;
import app.compat.ProxyHelper;

import com.sg.brasatix.ui.setting_2fa.Setting2faViewModel;

public final class TwoFactorSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeHandler host;

    public TwoFactorSwitchListener(ChangeHandler host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // host must really be a Setting2faBinding or this cast throws. While no view model is
        // bound, toggles send nothing.
        Setting2faViewModel viewModel = (Setting2faViewModel) ((Setting2faBinding) this.host).viewModel;
        if (viewModel != null) {
            TaggedAdapter callback = new TaggedAdapter(27, viewModel);
            AuthRepository repository = viewModel.getAuthRepository();
            // This only dereferences repository, so a null repository throws here before any
            // request is built.
            repository.getClass();
            ApiCalls.enqueue(repository.getApi().enableSms2fa(isChecked), callback, new ProxyHelper(7));
        }
    }
}
