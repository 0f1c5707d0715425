package com.sg.brasatix.ui.editimage.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import edithistory.BitmapHistory;

public final class EditImageViewModel extends ViewModel {
    public final BitmapHistory history = new BitmapHistory();
    public boolean dirty;
    public int cropIndex;

    public String label;

    /** The image file being edited (the editor's source_path); the edited image is saved over it. */
    public String sourcePath;

    /**
     * A new view model starts in MAIN mode and not loading.
     */
    public final MutableLiveData<EditImageMode> mode = new MutableLiveData<>(EditImageMode.MAIN);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
}
