/*
 * Copies the password-enter-reset screen's three string arguments from a SavedStateHandle into the
 * arguments map. It writes null for any key the handle lacks, so all three keys are present after
 * fromSavedStateHandle. Each getter then returns the stored string or null.
 */
package app.passwordenterreset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

/**
 * Navigation arguments of the password-enter-reset screen: "token", "email" and "phone", each
 * optional and null when absent (the directions there write all three, null by default).
 */
public final class EnterResetArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static EnterResetArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EnterResetArgs __result = new EnterResetArgs();
        if (savedStateHandle.contains("token")) {
            // A non-String value under the key throws ClassCastException here, and the same holds
            // for email and phone.
            __result.arguments.put("token", (String) savedStateHandle.get("token"));
        } else {
            // Storing an explicit null keeps the key in the map, so the getters never tell absent
            // apart from null.
            __result.arguments.put("token", null);
        }
        if (savedStateHandle.contains("email")) {
            __result.arguments.put("email", (String) savedStateHandle.get("email"));
        } else {
            __result.arguments.put("email", null);
        }
        if (savedStateHandle.contains("phone")) {
            __result.arguments.put("phone", (String) savedStateHandle.get("phone"));
        } else {
            __result.arguments.put("phone", null);
        }
        // For example, a handle holding only "phone" gives getToken() and getEmail() null and
        // getPhone() the stored value.
        return __result;
    }

    @Nullable
    public String getToken() {
        return (String) this.arguments.get("token");
    }

    @Nullable
    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Nullable
    public String getPhone() {
        return (String) this.arguments.get("phone");
    }
}
