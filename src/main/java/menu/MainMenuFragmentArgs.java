package menu;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.binding.CommonUtils;

import java.util.HashMap;

/**
 * Arguments of the image editor's main menu, read from the editor activity's extras: the image to
 * edit under "source_path", which its starters always put.
 */
public final class MainMenuFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static MainMenuFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainMenuFragmentArgs __result = new MainMenuFragmentArgs();
        if (!CommonUtils.bundleContainsKey(bundle, MainMenuFragmentArgs.class, "source_path")) {
            throw new IllegalArgumentException("Required argument \"source_path\" is missing and does not have an android:defaultValue");
        }
        String sourcePath = bundle.getString("source_path");
        if (sourcePath == null) {
            throw new IllegalArgumentException("Argument \"source_path\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("source_path", sourcePath);
        return __result;
    }

    @NonNull
    public String getSourcePath() {
        return (String) this.arguments.get("source_path");
    }
}
