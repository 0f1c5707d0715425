/*
 * Base class for the editor's tool fragments that reads and writes bitmaps held by the hosting
 * EditImageActivity, so the tools share its images.
 */
package com.sg.brasatix.ui.editimage.main;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class EditImageFragment extends Fragment {

    public final Bitmap getBitmap() {
        FragmentActivity host = this.getActivity();
        // Returns null when detached or hosted by another activity.
        if (host instanceof EditImageActivity) {
            EditImageActivity editImageActivity = (EditImageActivity) host;
            return editImageActivity.mainBitmap;
        } else {
            return null;
        }
    }

    public final void setBitmap(Bitmap value) {
        FragmentActivity host = this.getActivity();
        // Without an EditImageActivity host the value is dropped.
        if (host instanceof EditImageActivity) {
            EditImageActivity editImageActivity = (EditImageActivity) host;
            editImageActivity.sourceBitmap = value;
        }
    }
}
