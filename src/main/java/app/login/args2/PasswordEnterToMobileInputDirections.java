/*
 * Describes the navigation action from password entry to mobile input. The constructor checks the
 * arguments and stores them in a map, getArguments copies them into a Bundle for the navigation
 * library, and getActionId names the action. idToken and country must be non-null, passport, nric
 * and addonData may be null, and the constructor sets update to true. equals, hashCode and
 * toString cover every argument, and hashCode and toString also include the action id.
 */
package app.login.args2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

public final class PasswordEnterToMobileInputDirections implements NavDirections {
    /**
     * Keyed by argument name; the getters and getArguments look entries up by the same literal
     * keys, so a renamed key must change in every method.
     */
    public final HashMap values;

    /**
     * Parameter order differs from storage order: country comes first, then idToken, passport,
     * nric and addonData.
     */
    public PasswordEnterToMobileInputDirections(LoginCountry loginCountry, String str, String str2, String str3, String str4) {
        this.values = new HashMap();
        // idToken is checked before country, so when both are null the exception names idToken.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"idToken\" is marked as non-null but was passed a null value.");
        }
        this.values.put("idToken", str);
        if (loginCountry == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.values.put("country", loginCountry);
        // The nullable arguments are put even when null, so their keys are present and
        // getArguments writes them as null strings.
        this.values.put("passport", str2);
        this.values.put("nric", str3);
        // Autoboxed to Boolean.TRUE; getUpdate unboxes it and throws NullPointerException if the
        // entry is later removed or set to null.
        this.values.put("update", true);
        this.values.put("addonData", str4);
    }

    public final String getIdToken() {
        return (String) this.values.get("idToken");
    }

    public final LoginCountry getCountry() {
        return (LoginCountry) this.values.get("country");
    }

    public final String getPassport() {
        return (String) this.values.get("passport");
    }

    public final String getNric() {
        return (String) this.values.get("nric");
    }

    public final boolean getUpdate() {
        return ((Boolean) this.values.get("update")).booleanValue();
    }

    public final String getAddonData() {
        return (String) this.values.get("addonData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_passwordEnterFragment_to_mobileInputFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each argument is written only if its key is present, so a key removed from values is
        // left out of the Bundle rather than written as null.
        if (this.values.containsKey("idToken")) {
            bundle.putString("idToken", (String) this.values.get("idToken"));
        }
        if (this.values.containsKey("country")) {
            LoginCountry loginCountry = (LoginCountry) this.values.get("country");
            // The branch is picked from the LoginCountry class, not the instance, so for a given
            // type it is fixed. A Parcelable type takes the first branch, as does a null value,
            // and only a non-Parcelable Serializable type takes the second.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                // Reached only if LoginCountry is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("passport")) {
            bundle.putString("passport", (String) this.values.get("passport"));
        }
        if (this.values.containsKey("nric")) {
            bundle.putString("nric", (String) this.values.get("nric"));
        }
        if (this.values.containsKey("update")) {
            bundle.putBoolean("update", ((Boolean) this.values.get("update")).booleanValue());
        }
        if (this.values.containsKey("addonData")) {
            bundle.putString("addonData", (String) this.values.get("addonData"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PasswordEnterToMobileInputDirections passwordEnterFragmentToMobileInputFragment = (PasswordEnterToMobileInputDirections) obj;
        if (this.values.containsKey("idToken") != passwordEnterFragmentToMobileInputFragment.values.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? passwordEnterFragmentToMobileInputFragment.getIdToken() != null : !getIdToken().equals(passwordEnterFragmentToMobileInputFragment.getIdToken())) {
            return false;
        }
        if (this.values.containsKey("country") != passwordEnterFragmentToMobileInputFragment.values.containsKey("country")) {
            return false;
        }
        if (getCountry() == null ? passwordEnterFragmentToMobileInputFragment.getCountry() != null : !getCountry().equals(passwordEnterFragmentToMobileInputFragment.getCountry())) {
            return false;
        }
        if (this.values.containsKey("passport") != passwordEnterFragmentToMobileInputFragment.values.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? passwordEnterFragmentToMobileInputFragment.getPassport() != null : !getPassport().equals(passwordEnterFragmentToMobileInputFragment.getPassport())) {
            return false;
        }
        if (this.values.containsKey("nric") != passwordEnterFragmentToMobileInputFragment.values.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? passwordEnterFragmentToMobileInputFragment.getNric() != null : !getNric().equals(passwordEnterFragmentToMobileInputFragment.getNric())) {
            return false;
        }
        // update is a primitive, so after the presence check the two values are compared directly
        // with !=.
        if (this.values.containsKey("update") != passwordEnterFragmentToMobileInputFragment.values.containsKey("update") || getUpdate() != passwordEnterFragmentToMobileInputFragment.getUpdate()) {
            return false;
        }
        if (this.values.containsKey("addonData") != passwordEnterFragmentToMobileInputFragment.values.containsKey("addonData")) {
            return false;
        }
        // addonData is nullable, so the two count as equal when both are null or when equals
        // returns true.
        if (getAddonData() != null) {
            if (getAddonData().equals(passwordEnterFragmentToMobileInputFragment.getAddonData())) {
                return z;
            }
        } else if (passwordEnterFragmentToMobileInputFragment.getAddonData() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Nulls and false count as 0, and the fields are folded in with multiplier 31 in the same
        // order that equals checks them.
        int hashCode = (((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31 + (getCountry() != null ? getCountry().hashCode() : 0)) * 31 + (getPassport() != null ? getPassport().hashCode() : 0)) * 31 + (getNric() != null ? getNric().hashCode() : 0)) * 31;
        // The partial hash is passed to A_2.b together with the addonData hash, 31 and the action
        // id.
        return A_2.b(((getUpdate() ? 1 : 0) + hashCode) * 31, getAddonData() != null ? getAddonData().hashCode() : 0, 31, R.id.action_passwordEnterFragment_to_mobileInputFragment);
    }

    @Override
    public final String toString() {
        return "ActionPasswordEnterFragmentToMobileInputFragment(actionId=" + R.id.action_passwordEnterFragment_to_mobileInputFragment + "){idToken=" + getIdToken() + ", country=" + getCountry() + ", passport=" + getPassport() + ", nric=" + getNric() + ", update=" + getUpdate() + ", addonData=" + getAddonData() + "}";
    }
}
