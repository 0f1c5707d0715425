/*
 * Describes the navigation action from the login screen to the OTP menu screen and the arguments
 * it passes along. The four identity strings may be null, while country and type are required and
 * checked in the constructor, which fills the arguments map once. getArguments turns the map into
 * a Bundle and picks Parcelable or Serializable storage for each of the two object arguments.
 * equals, hashCode and toString all read the same entries through the getters.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLoginFragmentToOtpMenuFragment implements NavDirections {
    /**
     * Keyed by argument name; the map is public and mutable, so later changes affect every getter
     * and the Bundle built from it.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginFragmentToOtpMenuFragment(@Nullable String idToken, @Nullable String mobile, @Nullable String nric, @Nullable String passport, @NonNull LoginCountry country, @NonNull OtpType type) {
        // Nullable strings are stored even when null, so their keys exist after construction and
        // getArguments writes them into the Bundle as null strings.
        this.arguments.put("idToken", idToken);
        this.arguments.put("mobile", mobile);
        this.arguments.put("nric", nric);
        this.arguments.put("passport", passport);
        if (country == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("country", country);
        // type is checked the same way as country; because the checks are interleaved with the
        // puts, a null country throws before type is looked at.
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("type", type);
        // addonData is not a parameter and starts as null.
        this.arguments.put("addonData", null);
    }

    @Override
    public final int getActionId() {
        // Fixed action id, also folded into hashCode and printed by toString.
        return 2131296401;
    }

    @Nullable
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

    @NonNull
    public final OtpType getType() {
        return (OtpType) this.arguments.get("type");
    }

    @Nullable
    public final String getAddonData() {
        return (String) this.arguments.get("addonData");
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
            // Storage depends on LoginCountry's declared interfaces: a Parcelable type, or a null
            // value, goes through putParcelable; a Serializable type, such as any enum, goes
            // through putSerializable; a type that is neither makes the call throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("type")) {
            OtpType otpType = (OtpType) this.arguments.get("type");
            // The same rule is applied to OtpType on its own, so the two arguments may be stored
            // in different ways; a type that fits neither throws only when getArguments runs, not
            // at construction.
            if (Parcelable.class.isAssignableFrom(OtpType.class) || otpType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(otpType));
            } else if (Serializable.class.isAssignableFrom(OtpType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(otpType));
            } else {
                throw new UnsupportedOperationException(OtpType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("addonData")) {
            bundle.putString("addonData", (String) this.arguments.get("addonData"));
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
            if (ActionLoginFragmentToOtpMenuFragment.class == cls) {
                ActionLoginFragmentToOtpMenuFragment actionLoginFragmentToOtpMenuFragment = (ActionLoginFragmentToOtpMenuFragment) obj;
                // Walks the arguments in constructor order and returns false at the first one
                // whose key presence or value differs; each value uses its own equals, and null
                // matches only null.
                if (this.arguments.containsKey("idToken") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("idToken")) {
                    return false;
                }
                if (getIdToken() != null ? !getIdToken().equals(actionLoginFragmentToOtpMenuFragment.getIdToken()) : actionLoginFragmentToOtpMenuFragment.getIdToken() != null) {
                    return false;
                }
                if (this.arguments.containsKey("mobile") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("mobile")) {
                    return false;
                }
                if (getMobile() != null ? !getMobile().equals(actionLoginFragmentToOtpMenuFragment.getMobile()) : actionLoginFragmentToOtpMenuFragment.getMobile() != null) {
                    return false;
                }
                if (this.arguments.containsKey("nric") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("nric")) {
                    return false;
                }
                if (getNric() != null ? !getNric().equals(actionLoginFragmentToOtpMenuFragment.getNric()) : actionLoginFragmentToOtpMenuFragment.getNric() != null) {
                    return false;
                }
                if (this.arguments.containsKey("passport") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("passport")) {
                    return false;
                }
                if (getPassport() != null ? !getPassport().equals(actionLoginFragmentToOtpMenuFragment.getPassport()) : actionLoginFragmentToOtpMenuFragment.getPassport() != null) {
                    return false;
                }
                if (this.arguments.containsKey("country") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("country")) {
                    return false;
                }
                if (getCountry() != null ? !getCountry().equals(actionLoginFragmentToOtpMenuFragment.getCountry()) : actionLoginFragmentToOtpMenuFragment.getCountry() != null) {
                    return false;
                }
                if (this.arguments.containsKey("type") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("type")) {
                    return false;
                }
                if (getType() != null ? !getType().equals(actionLoginFragmentToOtpMenuFragment.getType()) : actionLoginFragmentToOtpMenuFragment.getType() != null) {
                    return false;
                }
                if (this.arguments.containsKey("addonData") != actionLoginFragmentToOtpMenuFragment.arguments.containsKey("addonData")) {
                    return false;
                }
                return getAddonData() != null ? getAddonData().equals(actionLoginFragmentToOtpMenuFragment.getAddonData()) : actionLoginFragmentToOtpMenuFragment.getAddonData() == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Runs the multiply-by-31 chain over six argument hashes, counting null as 0, then passes
        // the chain, the addonData hash, 31 and the action id to A_2.b. With only an idToken hash
        // h nonzero, the chain passed in is (h + 31) * 31^6, wrapped to int on overflow.
        return A_2.b(((((((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31) + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31, getAddonData() != null ? getAddonData().hashCode() : 0, 31, 2131296401);
    }

    @Override
    public final String toString() {
        // Built from the getters, so null arguments print as null; the order follows the
        // constructor's parameters.
        return "ActionLoginFragmentToOtpMenuFragment(actionId=2131296401){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + ", type=" + getType() + ", addonData=" + getAddonData() + "}";
    }
}
