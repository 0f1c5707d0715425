/*
 * Navigation directions carrying a required country and an optional preview flag in a string-keyed
 * map. getArguments turns the map into a Bundle, writing country as Parcelable or Serializable
 * depending on what LoginCountry implements and preview defaulting to false; equals, hashCode and
 * toString use the same two getters plus the fixed action id.
 */
package app.login.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class PasswordCreationToOnboardingDirections implements NavDirections {

    public final HashMap values = new HashMap();

    public PasswordCreationToOnboardingDirections(LoginCountry country) {
        // Country is required here, so every instance built by this constructor starts with a
        // non-null country in the map.
        if (country == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.values.put("country", country);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        if (hashMap.containsKey("country")) {
            LoginCountry loginCountry = (LoginCountry) hashMap.get("country");
            // The branch depends on LoginCountry's declared type, not the instance; a null value
            // takes the Parcelable branch since casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                // Reached only when LoginCountry implements neither interface, so the failure
                // shows up when arguments are built, not at construction.
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (hashMap.containsKey("preview")) {
            bundle.putBoolean("preview", ((Boolean) hashMap.get("preview")).booleanValue());
        } else {
            // A missing preview is written as false, so the bundle always holds that key.
            bundle.putBoolean("preview", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same constant appears in hashCode and toString, keeping the three consistent.
        return 2131296422;
    }

    public final LoginCountry getCountry() {
        return (LoginCountry) this.values.get("country");
    }

    /**
     * A missing "preview" reads as false, as in getArguments. A stored value is unboxed directly,
     * so it must be a non-null Boolean or this throws NullPointerException.
     */
    public final boolean getPreview() {
        if (!this.values.containsKey("preview")) {
            return false;
        }
        return ((Boolean) this.values.get("preview")).booleanValue();
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PasswordCreationToOnboardingDirections.class == object.getClass()) {
            PasswordCreationToOnboardingDirections passwordCreationToOnboardingDirections = (PasswordCreationToOnboardingDirections) object;
            if (this.values.containsKey("country") != passwordCreationToOnboardingDirections.values.containsKey("country")) {
                return false;
            }
            if (getCountry() != null ? !getCountry().equals(passwordCreationToOnboardingDirections.getCountry()) : passwordCreationToOnboardingDirections.getCountry() != null) {
                return false;
            }
            // As for country, presence and value are checked separately, so an absent preview
            // differs from a stored false though both read as false.
            if (this.values.containsKey("preview") != passwordCreationToOnboardingDirections.values.containsKey("preview")) {
                return false;
            }
            return getPreview() == passwordCreationToOnboardingDirections.getPreview();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (getCountry() == null) {
            hashCode = 0;
        } else {
            hashCode = getCountry().hashCode();
        }
        hashCode = (hashCode + 31) * 31;
        // Example: null country and false preview give (0 + 31) * 31 = 961, then 961 * 31 = 29791,
        // plus the action id.
        return ((hashCode + (getPreview() ? 1 : 0)) * 31) + 2131296422;
    }

    @Override
    public final String toString() {
        return "ActionPasswordCreationFragmentToOnboardingFragment(actionId=2131296422){country=" + getCountry() + ", preview=" + getPreview() + "}";
    }
}
