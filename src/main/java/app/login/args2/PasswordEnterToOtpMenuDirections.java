/*
 * Describes the navigation action from password entry to the OTP menu. The constructor stores
 * seven arguments under their names, getArguments copies them into a Bundle, and getActionId gives
 * the action. country and type must be non-null, while idToken, mobile, nric, passport and
 * addonData may be null. equals checks the presence and the value of each argument in constructor
 * order, and hashCode and toString also take in the action id.
 */
package app.login.args2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

public final class PasswordEnterToOtpMenuDirections implements NavDirections {
    public final HashMap values;

    /**
     * The nullable strings are stored first and kept even when null; country is checked before
     * type, so with both null the exception names country.
     */
    public PasswordEnterToOtpMenuDirections(String str, String str2, String str3, String str4, LoginCountry loginCountry, OtpType otpType, String str5) {
        this.values = new HashMap();
        this.values.put("idToken", str);
        this.values.put("mobile", str2);
        this.values.put("nric", str3);
        this.values.put("passport", str4);
        if (loginCountry == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.values.put("country", loginCountry);
        if (otpType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.values.put("type", otpType);
        // Stored even when null, so the key is present and getArguments writes it.
        this.values.put("addonData", str5);
    }

    public final String getIdToken() {
        return (String) this.values.get("idToken");
    }

    public final String getMobile() {
        return (String) this.values.get("mobile");
    }

    public final String getNric() {
        return (String) this.values.get("nric");
    }

    public final String getPassport() {
        return (String) this.values.get("passport");
    }

    public final LoginCountry getCountry() {
        return (LoginCountry) this.values.get("country");
    }

    /**
     * Returns null only if the entry was removed or replaced after construction, because the
     * constructor rejects a null type.
     */
    public final OtpType getType() {
        return (OtpType) this.values.get("type");
    }

    public final String getAddonData() {
        return (String) this.values.get("addonData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_passwordEnterFragment_to_otpMenuFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key is written only when it is present in values; a map built by the constructor holds
        // all seven keys.
        if (this.values.containsKey("idToken")) {
            bundle.putString("idToken", (String) this.values.get("idToken"));
        }
        if (this.values.containsKey("mobile")) {
            bundle.putString("mobile", (String) this.values.get("mobile"));
        }
        if (this.values.containsKey("nric")) {
            bundle.putString("nric", (String) this.values.get("nric"));
        }
        if (this.values.containsKey("passport")) {
            bundle.putString("passport", (String) this.values.get("passport"));
        }
        if (this.values.containsKey("country")) {
            LoginCountry loginCountry = (LoginCountry) this.values.get("country");
            // Chosen by the declared class, not the instance. A Parcelable LoginCountry takes this
            // branch, and so does a null value, so the null case never reaches the Serializable
            // cast.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                // Reached only when LoginCountry implements neither interface.
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("type")) {
            OtpType otpType = (OtpType) this.values.get("type");
            // Same class-based choice as for country, applied to OtpType; a non-Parcelable
            // Serializable type goes to putSerializable.
            if (Parcelable.class.isAssignableFrom(OtpType.class) || otpType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(otpType));
            } else if (Serializable.class.isAssignableFrom(OtpType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(otpType));
            } else {
                throw new UnsupportedOperationException(OtpType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        PasswordEnterToOtpMenuDirections passwordEnterFragmentToOtpMenuFragment = (PasswordEnterToOtpMenuDirections) obj;
        // Presence is compared before value because a missing key and a key stored with null both
        // read back as null.
        if (this.values.containsKey("idToken") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? passwordEnterFragmentToOtpMenuFragment.getIdToken() != null : !getIdToken().equals(passwordEnterFragmentToOtpMenuFragment.getIdToken())) {
            return false;
        }
        if (this.values.containsKey("mobile") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("mobile")) {
            return false;
        }
        if (getMobile() == null ? passwordEnterFragmentToOtpMenuFragment.getMobile() != null : !getMobile().equals(passwordEnterFragmentToOtpMenuFragment.getMobile())) {
            return false;
        }
        if (this.values.containsKey("nric") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? passwordEnterFragmentToOtpMenuFragment.getNric() != null : !getNric().equals(passwordEnterFragmentToOtpMenuFragment.getNric())) {
            return false;
        }
        if (this.values.containsKey("passport") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? passwordEnterFragmentToOtpMenuFragment.getPassport() != null : !getPassport().equals(passwordEnterFragmentToOtpMenuFragment.getPassport())) {
            return false;
        }
        if (this.values.containsKey("country") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("country")) {
            return false;
        }
        if (getCountry() == null ? passwordEnterFragmentToOtpMenuFragment.getCountry() != null : !getCountry().equals(passwordEnterFragmentToOtpMenuFragment.getCountry())) {
            return false;
        }
        if (this.values.containsKey("type") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("type")) {
            return false;
        }
        if (getType() == null ? passwordEnterFragmentToOtpMenuFragment.getType() != null : !getType().equals(passwordEnterFragmentToOtpMenuFragment.getType())) {
            return false;
        }
        if (this.values.containsKey("addonData") != passwordEnterFragmentToOtpMenuFragment.values.containsKey("addonData")) {
            return false;
        }
        // Final field: the two count as equal when both addonData values are null or when the
        // first equals the second.
        if (getAddonData() != null) {
            if (getAddonData().equals(passwordEnterFragmentToOtpMenuFragment.getAddonData())) {
                return z;
            }
        } else if (passwordEnterFragmentToOtpMenuFragment.getAddonData() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0, and the fields are folded with multiplier 31 in the order that equals
        // uses, starting from 31 for idToken.
        int hashCode = (((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31 + (getMobile() != null ? getMobile().hashCode() : 0)) * 31 + (getNric() != null ? getNric().hashCode() : 0)) * 31 + (getPassport() != null ? getPassport().hashCode() : 0)) * 31 + (getCountry() != null ? getCountry().hashCode() : 0)) * 31 + (getType() != null ? getType().hashCode() : 0)) * 31;
        // The partial hash is passed to A_2.b with the addonData hash, 31 and the action id.
        return A_2.b(hashCode, getAddonData() != null ? getAddonData().hashCode() : 0, 31, R.id.action_passwordEnterFragment_to_otpMenuFragment);
    }

    @Override
    public final String toString() {
        // Prints the action id before the argument list, and nullable arguments appear as "null".
        return "ActionPasswordEnterFragmentToOtpMenuFragment(actionId=" + R.id.action_passwordEnterFragment_to_otpMenuFragment + "){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + ", type=" + getType() + ", addonData=" + getAddonData() + "}";
    }
}
