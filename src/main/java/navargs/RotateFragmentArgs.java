/*
 * Rebuilds the rotate screen's arguments from the bundle navigation passes: fromBundle checks the
 * bounds and stores them in the map, and getRect reads them back.
 */
package navargs;

import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.binding.CommonUtils;

import java.util.HashMap;

/**
 * Navigation arguments of the rotate screen of the image editor: the displayed image's bounds
 * under "rect", as RotateDirections writes them.
 */
public final class RotateFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static RotateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RotateFragmentArgs __result = new RotateFragmentArgs();
        // A missing key and a key holding null are separate failures, and each throws
        // IllegalArgumentException.
        if (!CommonUtils.bundleContainsKey(bundle, RotateFragmentArgs.class, "rect")) {
            throw new IllegalArgumentException("Required argument \"rect\" is missing and does not have an android:defaultValue");
        }
        RectF rect = bundle.getParcelable("rect");
        if (rect == null) {
            throw new IllegalArgumentException("Argument \"rect\" is marked as non-null but was passed a null value.");
        }
        // Only a non-null RectF reaches the map, so getRect on an object from fromBundle never
        // returns null.
        __result.arguments.put("rect", rect);
        return __result;
    }

    @NonNull
    public RectF getRect() {
        return (RectF) this.arguments.get("rect");
    }
}
