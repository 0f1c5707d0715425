package com.sg.brasatix.ui.update;

import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModel;

public final class UpdateViewModel extends ViewModel {
    /**
     * Created with the view model and never replaced, since the field is final.
     */
    public final A_2 stateHolder = new A_2();
}
