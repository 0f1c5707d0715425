/*
 * Rebuilds the onboarding screen's arguments from a SavedStateHandle into the arguments map, and
 * the getters cast them back out. A missing or null country fails at once with
 * IllegalArgumentException, while a missing preview becomes false.
 */
package app.onboarding;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

/**
 * Navigation arguments of the onboarding screen: the required, non-null "country" and the
 * "preview" flag, false when absent (as the directions to onboarding write them).
 */
public final class OnboardingFragmentArgs {
    /**
     * The map holds the keys "country" and "preview", and fromSavedStateHandle fills it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static OnboardingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OnboardingFragmentArgs __result = new OnboardingFragmentArgs();
        // contains() tells an absent key apart from one stored as null, so each case gets its own
        // message.
        if (savedStateHandle.contains("country")) {
            LoginCountry country = savedStateHandle.get("country");
            if (country == null) {
                throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("country", country);
        } else {
            throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("preview")) {
            Boolean preview = savedStateHandle.get("preview");
            __result.arguments.put("preview", preview);
        } else {
            // For example, a handle holding only country gives getPreview() false.
            __result.arguments.put("preview", false);
        }
        return __result;
    }

    @NonNull
    public LoginCountry getCountry() {
        return (LoginCountry) this.arguments.get("country");
    }

    public boolean getPreview() {
        // The cast unboxes the Boolean that fromSavedStateHandle stored.
        return (boolean) this.arguments.get("preview");
    }
}
