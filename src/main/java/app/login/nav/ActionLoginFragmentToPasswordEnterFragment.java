/*
 * Describes the navigation action from the login screen to the password entry screen, carrying the
 * identity strings, the country and two flags. The constructor rejects a null idToken or country
 * and stores all seven values, so every key is present afterwards. getArguments copies the entries
 * into a Bundle with typed puts, and equals, hashCode and toString read them back through the
 * getters. Unlike the other two actions here it has no addonData entry, and it computes its whole
 * hash inline.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLoginFragmentToPasswordEnterFragment implements NavDirections {
    /**
     * Keyed by argument name and publicly mutable, so edits after construction flow into every
     * getter, the Bundle, equals and hashCode.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginFragmentToPasswordEnterFragment(@NonNull String idToken, @Nullable String mobile, @Nullable String nric, @Nullable String passport, @NonNull LoginCountry country, boolean hasMobile, boolean hasEmail) {
        if (idToken == null) {
            throw new IllegalArgumentException("Argument \"idToken\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("idToken", idToken);
        this.arguments.put("mobile", mobile);
        this.arguments.put("nric", nric);
        this.arguments.put("passport", passport);
        if (country == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("country", country);
        // The primitive flags are autoboxed to Boolean when put into the map, and the getters
        // unbox them again.
        this.arguments.put("hasMobile", hasMobile);
        this.arguments.put("hasEmail", hasEmail);
    }

    @Override
    public final int getActionId() {
        // Fixed action id, also the last term added in hashCode.
        return 2131296402;
    }

    @NonNull
    public final String getIdToken() {
        return (String) this.arguments.get("idToken");
    }

    @Nullable
    public final String getMobile() {
        return (String) this.arguments.get("mobile");
    }

    @Nullable
    public final String getNric() {
        return (String) this.arguments.get("nric");
    }

    @Nullable
    public final String getPassport() {
        return (String) this.arguments.get("passport");
    }

    @NonNull
    public final LoginCountry getCountry() {
        return (LoginCountry) this.arguments.get("country");
    }

    public final boolean getHasMobile() {
        // Unboxes the stored Boolean, so it throws NullPointerException if hasMobile has been
        // removed from the public map or set to null.
        return ((Boolean) this.arguments.get("hasMobile")).booleanValue();
    }

    public final boolean getHasEmail() {
        return ((Boolean) this.arguments.get("hasEmail")).booleanValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("idToken")) {
            bundle.putString("idToken", (String) this.arguments.get("idToken"));
        }
        if (this.arguments.containsKey("mobile")) {
            bundle.putString("mobile", (String) this.arguments.get("mobile"));
        }
        if (this.arguments.containsKey("nric")) {
            bundle.putString("nric", (String) this.arguments.get("nric"));
        }
        if (this.arguments.containsKey("passport")) {
            bundle.putString("passport", (String) this.arguments.get("passport"));
        }
        if (this.arguments.containsKey("country")) {
            LoginCountry loginCountry = (LoginCountry) this.arguments.get("country");
            // The branch depends on LoginCountry's type: Parcelable, or a null value, goes through
            // putParcelable; otherwise Serializable, as every Java enum is, goes through
            // putSerializable; a type that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Flags are written with putBoolean after unboxing, so a null entry throws
        // NullPointerException here instead of being written as null.
        if (this.arguments.containsKey("hasMobile")) {
            bundle.putBoolean("hasMobile", ((Boolean) this.arguments.get("hasMobile")).booleanValue());
        }
        if (this.arguments.containsKey("hasEmail")) {
            bundle.putBoolean("hasEmail", ((Boolean) this.arguments.get("hasEmail")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ActionLoginFragmentToPasswordEnterFragment.class == cls) {
                ActionLoginFragmentToPasswordEnterFragment actionLoginFragmentToPasswordEnterFragment = (ActionLoginFragmentToPasswordEnterFragment) obj;
                // Compares key presence and then value for each argument in turn; the strings and
                // country treat two nulls as equal.
                if (this.arguments.containsKey("idToken") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("idToken")) {
                    return false;
                }
                if (getIdToken() != null ? !getIdToken().equals(actionLoginFragmentToPasswordEnterFragment.getIdToken()) : actionLoginFragmentToPasswordEnterFragment.getIdToken() != null) {
                    return false;
                }
                if (this.arguments.containsKey("mobile") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("mobile")) {
                    return false;
                }
                if (getMobile() != null ? !getMobile().equals(actionLoginFragmentToPasswordEnterFragment.getMobile()) : actionLoginFragmentToPasswordEnterFragment.getMobile() != null) {
                    return false;
                }
                if (this.arguments.containsKey("nric") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("nric")) {
                    return false;
                }
                if (getNric() != null ? !getNric().equals(actionLoginFragmentToPasswordEnterFragment.getNric()) : actionLoginFragmentToPasswordEnterFragment.getNric() != null) {
                    return false;
                }
                if (this.arguments.containsKey("passport") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("passport")) {
                    return false;
                }
                if (getPassport() != null ? !getPassport().equals(actionLoginFragmentToPasswordEnterFragment.getPassport()) : actionLoginFragmentToPasswordEnterFragment.getPassport() != null) {
                    return false;
                }
                if (this.arguments.containsKey("country") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("country")) {
                    return false;
                }
                if (getCountry() != null ? !getCountry().equals(actionLoginFragmentToPasswordEnterFragment.getCountry()) : actionLoginFragmentToPasswordEnterFragment.getCountry() != null) {
                    return false;
                }
                if (this.arguments.containsKey("hasMobile") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("hasMobile")) {
                    return false;
                }
                if (getHasMobile() != actionLoginFragmentToPasswordEnterFragment.getHasMobile()) {
                    return false;
                }
                if (this.arguments.containsKey("hasEmail") != actionLoginFragmentToPasswordEnterFragment.arguments.containsKey("hasEmail")) {
                    return false;
                }
                // The last check returns its comparison directly; the flags are compared as
                // unboxed booleans, not as Boolean objects.
                return getHasEmail() == actionLoginFragmentToPasswordEnterFragment.getHasEmail();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the hashes of the five object arguments and hasMobile, multiplying by 31 at each
        // step, with null as 0 and true as 1. With an idToken hash h, every other hash 0 and both
        // flags false, this is (h + 31) * 31^6.
        int hashCode = ((((((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31) + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getHasMobile() ? 1 : 0)) * 31;
        // Adds hasEmail, multiplies by 31 and adds the action id, so the example ends as (h + 31)
        // * 31^7 + 2131296402, wrapped to int on overflow.
        return ((hashCode + (getHasEmail() ? 1 : 0)) * 31) + 2131296402;
    }

    @Override
    public final String toString() {
        // Reads through the getters, so a missing or null flag entry makes toString throw.
        return "ActionLoginFragmentToPasswordEnterFragment(actionId=2131296402){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + ", hasMobile=" + getHasMobile() + ", hasEmail=" + getHasEmail() + "}";
    }
}
