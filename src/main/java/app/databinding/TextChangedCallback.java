/*
 * Inverse-binding listener: on each change it reads one edit field's current text as a String and
 * writes it into a view model LiveData, choosing field and target by kind. Nothing is written
 * while the owner binding has no view model or the chosen LiveData is null, so text typed at that
 * point is not stored.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.edit_profile.EditProfileViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Pushes text typed into an edit field back into the view model. Kind 0 copies the title field
 * into dateLabel, kind 2 the phone field into messages, and every other kind the name field into events.
 */
public final class TextChangedCallback implements InverseBindingListener {
    /**
     * Fixed at construction; the owner creates one instance per two-way field, each with its own
     * kind.
     */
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
                // MutableLiveData.setValue must run on the main thread, which holds as long as
                // onChange is called from the field's own text callbacks.
                str = TextViewBindingAdapter.getTextString((TextInputEditText) owner.editText2);
                EditProfileViewModel viewModel = (EditProfileViewModel) owner.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.getDateLabel();
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
                break;
            }
            case 2: {
                str = TextViewBindingAdapter.getTextString((TextInputEditText) owner.editText);
                EditProfileViewModel viewModel = (EditProfileViewModel) owner.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.getMessages();
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
                break;
            }
            // Any kind other than 0 and 2, such as 1, lands here.
            default: {
                str = TextViewBindingAdapter.getTextString((TextInputEditText) owner.editText3);
                EditProfileViewModel viewModel = (EditProfileViewModel) owner.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.getEvents();
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
                break;
            }
        }
    }
}
