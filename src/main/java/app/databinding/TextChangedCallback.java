package app.databinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.edit_profile.EditProfileViewModel;

import androidx.databinding.c_2;
import androidx.lifecycle.A_2;

import text.TextBindingAdapter;

/**
 * Pushes text typed into an edit field back into the view model. Kind 0 copies the title field
 * into dateLabel, and every other kind copies the footer field into events.
 */
public final class TextChangedCallback implements c_2 {
    public final int kind;
    public final EditProfileFragmentBinding owner;

    public TextChangedCallback(EditProfileFragmentBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void l() {
        String str;
        switch (kind) {
            case 0: {
                str = TextBindingAdapter.getText((TextInputEditText) ((PaymentFormBinding) owner).titleView);
                EditProfileViewModel viewModel = (EditProfileViewModel) ((PaymentFormBinding) owner).model;
                // With no view model or no live data bound, the typed text is dropped rather than
                // kept for later.
                if (viewModel != null) {
                    A_2 liveData = viewModel.dateLabel;
                    if (liveData != null) {
                        liveData.k(str);
                    }
                }
                break;
            }
            default: {
                str = TextBindingAdapter.getText((TextInputEditText) ((PaymentFormBinding) owner).footerView);
                EditProfileViewModel viewModel = (EditProfileViewModel) ((PaymentFormBinding) owner).model;
                if (viewModel != null) {
                    A_2 liveData = viewModel.events;
                    if (liveData != null) {
                        liveData.k(str);
                    }
                }
                break;
            }
        }
    }
}
