package com.sg.brasatix.ui.elrivio_submit;

import android.os.Parcelable;

import java.util.HashMap;

/**
 * Navigation arguments of the claim summary. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "detail" (the claim, wrapped by Parceler) and "files" (the chosen
 * files' paths); the getters read them back.
 */
public final class ElrivioSubmitFragmentArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public Parcelable getDetail() {
        return (Parcelable) arguments.get("detail");
    }

    public String[] getFiles() {
        return (String[]) arguments.get("files");
    }
}
