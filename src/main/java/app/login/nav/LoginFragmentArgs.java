/*
 * Holds the single country argument of the login screen. fromSavedStateHandle is the only shown
 * way to fill it, and equals, hashCode and toString all read the country through the getter.
 */
package app.login.nav;

import androidx.annotation.Nullable;

import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

public final class LoginFragmentArgs {
    /**
     * Keyed by argument name; an instance made with the default constructor has no country key
     * until something puts one.
     */
    public final HashMap arguments = new HashMap();

    public final LoginCountry getCountry() {
        return (LoginCountry) this.arguments.get("country");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (LoginFragmentArgs.class == cls) {
                LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
                // An instance with no country key and one holding null are unequal here, although
                // both hash to 31.
                if (this.arguments.containsKey("country") != loginFragmentArgs.arguments.containsKey("country")) {
                    return false;
                }
                return getCountry() != null ? getCountry().equals(loginFragmentArgs.getCountry()) : loginFragmentArgs.getCountry() == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus the country hash, so a null or absent country gives exactly 31.
        return 31 + (getCountry() != null ? getCountry().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoginFragmentArgs{country=" + getCountry() + "}";
    }

    /** Reads the country from the login screen's saved state; a missing one is LoginCountry.NULL. */
    @androidx.annotation.NonNull
    public static LoginFragmentArgs fromSavedStateHandle(@androidx.annotation.NonNull androidx.lifecycle.SavedStateHandle savedStateHandle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // A key that is present but holds null is handled like a missing key, and a stored value
        // of another type fails the cast with ClassCastException.
        LoginCountry country = savedStateHandle.contains("country") ? (LoginCountry) savedStateHandle.get("country") : null;
        __result.arguments.put("country", country != null ? country : LoginCountry.NULL);
        return __result;
    }
}
