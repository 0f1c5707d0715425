/*
 * Holds seven values (idToken, mobile, nric, passport, country, type and addonData) in a
 * string-keyed map and exposes them through typed getters. The map is filled either directly or
 * through fromSavedStateHandle. equals compares both key presence and values, while hashCode and
 * toString use only what the getters return. Unlike the action in ActionOtpMenuToOtpFragment, no
 * method entry is kept.
 */
package app.otp.args;

import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

public final class OtpMenuFragmentArgs {
    /**
     * Entries are keyed by argument name and cast only when read, so a value of the wrong type
     * fails in its getter with ClassCastException rather than when it is stored.
     */
    public final HashMap arguments = new HashMap();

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

    public final LoginCountry getCountry() {
        return (LoginCountry) this.arguments.get("country");
    }

    public final OtpType getType() {
        return (OtpType) this.arguments.get("type");
    }

    public final String getAddonData() {
        return (String) this.arguments.get("addonData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OtpMenuFragmentArgs otpMenuFragmentArgs = (OtpMenuFragmentArgs) obj;
        // Presence is compared before each value because a missing key and a key stored with null
        // both read back as null; the first mismatch returns false.
        if (this.arguments.containsKey("idToken") != otpMenuFragmentArgs.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() != null ? !getIdToken().equals(otpMenuFragmentArgs.getIdToken()) : otpMenuFragmentArgs.getIdToken() != null) {
            return false;
        }
        if (this.arguments.containsKey("mobile") != otpMenuFragmentArgs.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null ? !getMobile().equals(otpMenuFragmentArgs.getMobile()) : otpMenuFragmentArgs.getMobile() != null) {
            return false;
        }
        if (this.arguments.containsKey("nric") != otpMenuFragmentArgs.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() != null ? !getNric().equals(otpMenuFragmentArgs.getNric()) : otpMenuFragmentArgs.getNric() != null) {
            return false;
        }
        if (this.arguments.containsKey("passport") != otpMenuFragmentArgs.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() != null ? !getPassport().equals(otpMenuFragmentArgs.getPassport()) : otpMenuFragmentArgs.getPassport() != null) {
            return false;
        }
        if (this.arguments.containsKey("country") != otpMenuFragmentArgs.arguments.containsKey("country")) {
            return false;
        }
        if (getCountry() != null ? !getCountry().equals(otpMenuFragmentArgs.getCountry()) : otpMenuFragmentArgs.getCountry() != null) {
            return false;
        }
        if (this.arguments.containsKey("type") != otpMenuFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(otpMenuFragmentArgs.getType()) : otpMenuFragmentArgs.getType() != null) {
            return false;
        }
        // addonData is checked last, with presence and a null-safe value comparison combined into
        // one expression.
        return this.arguments.containsKey("addonData") == otpMenuFragmentArgs.arguments.containsKey("addonData") && (getAddonData() != null ? getAddonData().equals(otpMenuFragmentArgs.getAddonData()) : otpMenuFragmentArgs.getAddonData() == null);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier-31 fold written inside out: idToken is innermost and addonData
        // is added last, with each null counted as 0. With every value null the result is 31^7,
        // about 2.75e10, which exceeds the int range and wraps.
        return (((getType() != null ? getType().hashCode() : 0) + (((getCountry() != null ? getCountry().hashCode() : 0) + (((getPassport() != null ? getPassport().hashCode() : 0) + (((getNric() != null ? getNric().hashCode() : 0) + (((getMobile() != null ? getMobile().hashCode() : 0) + (((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31)) * 31)) * 31)) * 31)) * 31)) * 31) + (getAddonData() != null ? getAddonData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OtpMenuFragmentArgs{idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + ", type=" + getType() + ", addonData=" + getAddonData() + "}";
    }

    /** Reads the OTP menu's arguments from its saved state; missing ones are null. */
    public static OtpMenuFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        // Every key is put even when the handle has no entry for it, so containsKey is true for
        // all seven afterwards. As a result, two results built from handles lacking the same keys
        // compare equal. No null checks are made, so country and type can be null here.
        OtpMenuFragmentArgs __result = new OtpMenuFragmentArgs();
        for (String key : new String[] {"idToken", "mobile", "nric", "passport", "country", "type", "addonData"}) {
            __result.arguments.put(key, savedStateHandle.get(key));
        }
        return __result;
    }
}
