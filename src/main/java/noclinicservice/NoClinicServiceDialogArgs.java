/*
 * Builds the dialog's arguments either from the navigation bundle or from a view model's
 * SavedStateHandle. Both paths require the "currency" key but accept a null value under it, and
 * getCurrency reads the stored value back.
 */
package noclinicservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import app.binding.CommonUtils;

import java.util.HashMap;

/**
 * Navigation arguments of the no-clinic-service dialog: the required "currency", which may be null
 * (ActionNoClinicServiceDialog always writes it).
 */
public final class NoClinicServiceDialogArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static NoClinicServiceDialogArgs fromBundle(@NonNull Bundle bundle) {
        NoClinicServiceDialogArgs __result = new NoClinicServiceDialogArgs();
        if (!CommonUtils.bundleContainsKey(bundle, NoClinicServiceDialogArgs.class, "currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        // getString yields null for a null value, which is stored as is, so only a missing key is
        // rejected.
        __result.arguments.put("currency", bundle.getString("currency"));
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NoClinicServiceDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        NoClinicServiceDialogArgs __result = new NoClinicServiceDialogArgs();
        if (!savedStateHandle.contains("currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        // A value of another type under "currency" fails here with ClassCastException rather than
        // with the missing-argument error.
        __result.arguments.put("currency", (String) savedStateHandle.get("currency"));
        return __result;
    }

    @Nullable
    public String getCurrency() {
        // Null for a stored null, and for an object not built by either factory, whose map is
        // empty.
        return (String) this.arguments.get("currency");
    }
}
