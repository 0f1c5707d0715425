/*
 * Observes a Boolean and enables the postcode screen's next button only when the value is true;
 * false or null disables it.
 */
package com.sg.brasatix.ui.bill_detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.main.BaseFragment;

/** Kind 20: the postcode screen's isButtonEnabled turns its next button on or off. */
public final class a_2 implements Observer<Boolean> {
    public final BaseFragment<?, ?> fragment;
    public final int kind;

    public a_2(BaseFragment<?, ?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean enabled) {
        // Nothing happens when the fragment has no view yet or the view has no such button.
        View button = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.postcode_next);
        if (button != null) button.setEnabled(Boolean.TRUE.equals(enabled));
    }
}
