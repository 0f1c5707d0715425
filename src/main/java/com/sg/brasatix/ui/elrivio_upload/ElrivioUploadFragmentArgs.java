package com.sg.brasatix.ui.elrivio_upload;

import android.os.Parcelable;

import java.util.HashMap;

/**
 * Navigation arguments of the upload step. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the key "detail" (the claim, wrapped by Parceler); the getter reads it back.
 */
public final class ElrivioUploadFragmentArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public Parcelable getDetail() {
        return (Parcelable) arguments.get("detail");
    }
}
