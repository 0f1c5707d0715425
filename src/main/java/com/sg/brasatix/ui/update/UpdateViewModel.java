/*
 * A ViewModel holding one observable Boolean, stateHolder, which has no value until something sets
 * it.
 */
package com.sg.brasatix.ui.update;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class UpdateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> stateHolder = new MutableLiveData<>();
}
