/*
 * Carries the data for navigating to the action_to_passwordCreationFragment destination: a
 * required LoginCountry plus optional idToken, mobile, nric and passport strings. The constructor
 * fills the public arguments map and rejects a null country. The getters read entries back with
 * casts. getArguments converts the entries into a Bundle, choosing Parcelable or Serializable
 * storage for the country based on its class. equals, hashCode and toString use the same five
 * getters, so a key string must match across every method.
 */
package app.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToPasswordCreationFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToPasswordCreationFragment(LoginCountry loginCountry, String str, String str2, String str3, String str4) {
        // The four strings are stored even when null, so their keys are present after construction
        // and getArguments writes each one.
        this.arguments.put("idToken", str);
        this.arguments.put("mobile", str2);
        this.arguments.put("nric", str3);
        this.arguments.put("passport", str4);
        // The country check runs after the strings are put, but throwing discards the object, so
        // no instance without a country leaves the constructor.
        if (loginCountry == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("country", loginCountry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToPasswordCreationFragment.class != obj.getClass()) {
            return false;
        }
        ActionToPasswordCreationFragment actionToPasswordCreationFragment = (ActionToPasswordCreationFragment) obj;
        if (this.arguments.containsKey("idToken") != actionToPasswordCreationFragment.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? actionToPasswordCreationFragment.getIdToken() != null : !getIdToken().equals(actionToPasswordCreationFragment.getIdToken())) {
            return false;
        }
        if (this.arguments.containsKey("mobile") != actionToPasswordCreationFragment.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() == null ? actionToPasswordCreationFragment.getMobile() != null : !getMobile().equals(actionToPasswordCreationFragment.getMobile())) {
            return false;
        }
        if (this.arguments.containsKey("nric") != actionToPasswordCreationFragment.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? actionToPasswordCreationFragment.getNric() != null : !getNric().equals(actionToPasswordCreationFragment.getNric())) {
            return false;
        }
        if (this.arguments.containsKey("passport") != actionToPasswordCreationFragment.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? actionToPasswordCreationFragment.getPassport() != null : !getPassport().equals(actionToPasswordCreationFragment.getPassport())) {
            return false;
        }
        // After construction all five keys are present in both maps, so these presence checks only
        // matter if a map was changed later.
        if (this.arguments.containsKey("country") != actionToPasswordCreationFragment.arguments.containsKey("country")) {
            return false;
        }
        // Country can be null here only if the map was altered after construction, since the
        // constructor refuses null.
        return getCountry() == null ? actionToPasswordCreationFragment.getCountry() == null : getCountry().equals(actionToPasswordCreationFragment.getCountry());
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
            // The storage form is chosen from the declared class LoginCountry, not the runtime
            // value. If the class implements Parcelable, putParcelable is used; otherwise
            // Serializable is tried. A class implementing neither makes every call with the key
            // present throw UnsupportedOperationException. A null value also takes the Parcelable
            // branch, because Class.cast passes null through.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                throw new UnsupportedOperationException(LoginCountry.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_passwordCreationFragment;
    }

    public final LoginCountry getCountry() {
        return (LoginCountry) this.arguments.get("country");
    }

    public final String getIdToken() {
        return (String) this.arguments.get("idToken");
    }

    public final String getMobile() {
        return (String) this.arguments.get("mobile");
    }

    public final String getNric() {
        return (String) this.arguments.get("nric");
    }

    public final String getPassport() {
        return (String) this.arguments.get("passport");
    }

    @Override
    public final int hashCode() {
        // Uses the same fold as the other directions: start at 31, and for each of the five values
        // add its hash (0 for null) and multiply by 31, then add the action id. With the four
        // strings null this is 887503681 + 31 * country hash + id, wrapping on int overflow.
        return ((((((((((31 + (getIdToken() != null ? getIdToken().hashCode() : 0)) * 31) + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + R.id.action_to_passwordCreationFragment;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionToPasswordCreationFragment(actionId=");
        stringBuilder.append(R.id.action_to_passwordCreationFragment);
        stringBuilder.append("){idToken=");
        stringBuilder.append(getIdToken());
        stringBuilder.append(", mobile=");
        stringBuilder.append(getMobile());
        stringBuilder.append(", nric=");
        stringBuilder.append(getNric());
        stringBuilder.append(", passport=");
        stringBuilder.append(getPassport());
        stringBuilder.append(", country=");
        // The country part of the text comes from LoginCountry's own toString.
        stringBuilder.append(getCountry());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
