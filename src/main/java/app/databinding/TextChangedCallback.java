package app.databinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.edit_profile.EditProfileViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Pushes text typed into an edit field back into the view model. Kind 0 copies the title field
 * into dateLabel, and every other kind copies the footer field into events.
 */
public final class TextChangedCallback implements InverseBindingListener {
    public final int kind;
    public final EditProfileFragmentBinding owner;

    public TextChangedCallback(EditProfileFragmentBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        String str;
        switch (kind) {
            case 0: {
                str = TextViewBindingAdapter.getTextString((TextInputEditText) ((PaymentFormBinding) owner).titleView);
                EditProfileViewModel viewModel = (EditProfileViewModel) ((PaymentFormBinding) owner).model;
                // With no view model or no live data bound, the typed text is dropped rather than
                // kept for later.
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.dateLabel;
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
                break;
            }
            default: {
                str = TextViewBindingAdapter.getTextString((TextInputEditText) ((PaymentFormBinding) owner).footerView);
                EditProfileViewModel viewModel = (EditProfileViewModel) ((PaymentFormBinding) owner).model;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.events;
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
                break;
            }
        }
    }
}
