/*
 * Reads the required claim detail from the saved-state arguments and unwraps it once into
 * claimData, which the upload fragment wraps again when it navigates onward.
 */
package com.sg.brasatix.ui.elrivio_upload;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sg.brasatix.data.model.ElrivioData;

public class ElrivioUploadViewModel extends ViewModel {
    public final ElrivioData claimData;

    public ElrivioUploadViewModel(SavedStateHandle handle) {
        // Navigation arguments of this screen
        final ElrivioUploadFragmentArgs args = new ElrivioUploadFragmentArgs();
        // A missing key or a null value throws IllegalArgumentException, so claimData is always
        // assigned when construction succeeds.
        if (!handle.contains("detail")) {
            throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
        }
        Parcelable detail = handle.get("detail");
        if (detail == null) {
            throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("detail", detail);

        claimData = org.parceler.Parcels.unwrap(args.getDetail());
    }
}
