package com.sg.brasatix.ui.editimage.main;

import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModel;

import edithistory.BitmapHistory;

public final class EditImageViewModel extends ViewModel {
    public final BitmapHistory history = new BitmapHistory();
    public boolean dirty;
    public int cropIndex;

    public String label;

    /**
     * A new view model starts in MAIN mode and not loading.
     */
    public final A_2 mode = new A_2(EditImageMode.MAIN);
    public final A_2 loading = new A_2(false);
}
