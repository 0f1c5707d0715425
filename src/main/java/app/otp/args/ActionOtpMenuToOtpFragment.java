/*
 * Navigation action (NavDirections) whose constructor loads eight values into a string-keyed map.
 * getArguments copies those values into a Bundle for the navigation framework, and the typed
 * getters read them back. The map is the only state, and equals, hashCode and toString all read it
 * through the getters. Adding an argument therefore means updating the constructor, getArguments,
 * a getter, equals, hashCode and toString together.
 */
package app.otp.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionOtpMenuToOtpFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Every key is put even when its value is null, so containsKey is true for all eight keys
     * afterwards. Only loginCountry and type are rejected when null; the IllegalArgumentException
     * is thrown before any later keys are stored. loginCountry is stored under the key country and
     * resetType under method, and getArguments and the getters rely on those key names.
     */
    public ActionOtpMenuToOtpFragment(String idToken, String mobile, String nric, String passport, LoginCountry loginCountry, ResetMethod resetType, OtpType type, String addonData) {
        this.arguments.put("idToken", idToken);
        this.arguments.put("mobile", mobile);
        this.arguments.put("nric", nric);
        this.arguments.put("passport", passport);
        if (loginCountry == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("country", loginCountry);
        this.arguments.put("method", resetType);
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("type", type);
        this.arguments.put("addonData", addonData);
    }

    @Override
    public final int getActionId() {
        // hashCode repeats this literal instead of calling getActionId(), so the two must change together.
        return 2131296421;
    }

    /**
     * A new Bundle is built on each call. Strings go in with putString. Each of the three object
     * values is stored as Parcelable when its class implements Parcelable, and as Serializable
     * otherwise. For an instance built by the constructor, every containsKey check passes.
     */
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
            LoginCountry countryCode = (LoginCountry) this.arguments.get("country");
            // The class test uses constants, so the same branch is taken on every call for a given
            // type. A null value always goes through putParcelable, because
            // Parcelable.class.cast(null) returns null and the key is then stored with a null
            // value.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || countryCode == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(countryCode));
            } else {
                // This is reached only for a non-null value whose class is not Parcelable. If the
                // class is not Serializable either, the whole call fails with
                // UnsupportedOperationException rather than silently dropping the argument.
                if (!Serializable.class.isAssignableFrom(LoginCountry.class)) {
                    throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(countryCode));
            }
        }
        if (this.arguments.containsKey("method")) {
            ResetMethod resetType = (ResetMethod) this.arguments.get("method");
            if (Parcelable.class.isAssignableFrom(ResetMethod.class) || resetType == null) {
                bundle.putParcelable("method", (Parcelable) Parcelable.class.cast(resetType));
            } else {
                if (!Serializable.class.isAssignableFrom(ResetMethod.class)) {
                    throw new UnsupportedOperationException(ResetMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("method", (Serializable) Serializable.class.cast(resetType));
            }
        }
        if (this.arguments.containsKey("type")) {
            OtpType otpType = (OtpType) this.arguments.get("type");
            if (Parcelable.class.isAssignableFrom(OtpType.class) || otpType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(otpType));
            } else {
                if (!Serializable.class.isAssignableFrom(OtpType.class)) {
                    throw new UnsupportedOperationException(OtpType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(otpType));
            }
        }
        // addonData may be null; putString still stores the key, so the receiving side sees it as
        // present with a null value.
        if (this.arguments.containsKey("addonData")) {
            bundle.putString("addonData", (String) this.arguments.get("addonData"));
        }
        return bundle;
    }

    /**
     * The getters cast without checking the type, and they return null both for an absent key and
     * for a key stored with null.
     */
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

    public final ResetMethod getMethod() {
        return (ResetMethod) this.arguments.get("method");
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
        ActionOtpMenuToOtpFragment actionOtpMenuToOtpFragment = (ActionOtpMenuToOtpFragment) obj;
        // Each key is compared in two steps: presence first, then the value with a null-safe
        // equals. Both steps are needed because a getter cannot tell an absent key from a null
        // value. The first mismatch returns false.
        if (this.arguments.containsKey("idToken") != actionOtpMenuToOtpFragment.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() != null ? !getIdToken().equals(actionOtpMenuToOtpFragment.getIdToken()) : actionOtpMenuToOtpFragment.getIdToken() != null) {
            return false;
        }
        if (this.arguments.containsKey("mobile") != actionOtpMenuToOtpFragment.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null ? !getMobile().equals(actionOtpMenuToOtpFragment.getMobile()) : actionOtpMenuToOtpFragment.getMobile() != null) {
            return false;
        }
        if (this.arguments.containsKey("nric") != actionOtpMenuToOtpFragment.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() != null ? !getNric().equals(actionOtpMenuToOtpFragment.getNric()) : actionOtpMenuToOtpFragment.getNric() != null) {
            return false;
        }
        if (this.arguments.containsKey("passport") != actionOtpMenuToOtpFragment.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() != null ? !getPassport().equals(actionOtpMenuToOtpFragment.getPassport()) : actionOtpMenuToOtpFragment.getPassport() != null) {
            return false;
        }
        if (this.arguments.containsKey("country") != actionOtpMenuToOtpFragment.arguments.containsKey("country")) {
            return false;
        }
        if (getCountry() != null ? !getCountry().equals(actionOtpMenuToOtpFragment.getCountry()) : actionOtpMenuToOtpFragment.getCountry() != null) {
            return false;
        }
        if (this.arguments.containsKey("method") != actionOtpMenuToOtpFragment.arguments.containsKey("method")) {
            return false;
        }
        if (getMethod() != null ? !getMethod().equals(actionOtpMenuToOtpFragment.getMethod()) : actionOtpMenuToOtpFragment.getMethod() != null) {
            return false;
        }
        if (this.arguments.containsKey("type") != actionOtpMenuToOtpFragment.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(actionOtpMenuToOtpFragment.getType()) : actionOtpMenuToOtpFragment.getType() != null) {
            return false;
        }
        // For the last key, both steps are folded into one expression: presence must match, and
        // the addonData values must be equal or both null.
        return this.arguments.containsKey("addonData") == actionOtpMenuToOtpFragment.arguments.containsKey("addonData") && (getAddonData() != null ? getAddonData().equals(actionOtpMenuToOtpFragment.getAddonData()) : actionOtpMenuToOtpFragment.getAddonData() == null);
    }

    @Override
    public final int hashCode() {
        // The first seven values are folded with multiplier 31, starting from idToken's hash plus
        // 31, with each null counted as 0; int overflow wraps silently. The running total,
        // addonData's hash, 31 and the action id are then passed to A_2.b for the final result.
        return A_2.b(((((((((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31) + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getMethod() != null ? getMethod().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31, getAddonData() != null ? getAddonData().hashCode() : 0, 31, 2131296421);
    }

    @Override
    public final String toString() {
        // The text shows the label, then the action id, then every argument in constructor order;
        // null values print as null.
        return "ActionOtpMenuFragmentToOtpFragment(actionId=" + getActionId() + "){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + ", method=" + getMethod() + ", type=" + getType() + ", addonData=" + getAddonData() + "}";
    }
}
