package com.sg.brasatix.ui.editimage.main;

import android.graphics.Bitmap;

import androidx.fragment.app.z_2;

import compat.ContextWrapperCompat;

public abstract class EditImageFragment extends z_2 {

    /**
     * Returns null unless the host is an EditImageActivity. Reads mainBitmap, while setBitmap
     * writes the separate sourceBitmap field.
     */
    public final Bitmap getBitmap() {
        ContextWrapperCompat host = this.n();
        if (host instanceof EditImageActivity) {
            EditImageActivity editImageActivity = (EditImageActivity) host;
            return editImageActivity.mainBitmap;
        } else {
            return null;
        }
    }

    /**
     * Does nothing when the host is not an EditImageActivity.
     */
    public final void setBitmap(Bitmap value) {
        ContextWrapperCompat host = this.n();
        if (host instanceof EditImageActivity) {
            EditImageActivity editImageActivity = (EditImageActivity) host;
            editImageActivity.sourceBitmap = value;
        }
    }
}
