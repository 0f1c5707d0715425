/*
 * Carries the arguments for navigating from the password reset screen to the OTP screen as a
 * NavDirections action. The constructor fills a name-keyed map with all eight arguments and
 * refuses a null country or type. getArguments later turns each present entry into a Bundle value,
 * choosing putParcelable or putSerializable for the three object-typed ones. The typed getters,
 * equals, hashCode and toString all read the same map, so a value stored under the wrong type
 * shows up as a ClassCastException in whichever of them runs first.
 */
package app.passwordreset;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Navigation action to the OTP screen. It holds its arguments by key and turns them into a Bundle
 * in getArguments().
 */
public final class ActionPasswordResetFragmentToOtpFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Each getter casts its entry to the expected type, and
     * an absent key reads as null, the same as a stored null.
     */
    public final HashMap values = new HashMap();

    /**
     * All eight keys are put, so getArguments emits every one of them. idToken, mobile, nric,
     * passport and method may be null. The four strings are stored before the country check, but a
     * throw means the half-filled object is never returned.
     */
    public ActionPasswordResetFragmentToOtpFragment(String idToken, String mobile, String nric, String passport, LoginCountry country, ResetMethod method, OtpType type) {
        this.values.put("idToken", idToken);
        this.values.put("mobile", mobile);
        this.values.put("nric", nric);
        this.values.put("passport", passport);
        // The checks are nested with country first, so when both country and type are null the
        // country message is the one thrown.
        if (country != null) {
            this.values.put("country", country);
            this.values.put("method", method);
            if (type != null) {
                this.values.put("type", type);
                // addonData is stored as null here. It still occupies its key, so getArguments
                // writes it and equals sees it as present.
                this.values.put("addonData", null);
                return;
            }
            // Reached only when country was non-null but type is null.
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
    }

    /** Builds the argument bundle for the navigation action. */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key is copied only if it is present. A key that holds null still writes a null entry,
        // so the receiving Bundle has the key either way.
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
            // The class test is made on the declared type, not on the value. A null value also
            // takes the putParcelable branch, because Class.cast returns null for null. A Java
            // enum implements Serializable, so an enum type that is not Parcelable lands in the
            // putSerializable branch.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                // Only a non-null value whose declared type implements neither interface gets
                // here.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(LoginCountry.class.getName());
                stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(stringBuilder.toString());
            }
        }
        if (this.values.containsKey("method")) {
            ResetMethod resetMethod = (ResetMethod) this.values.get("method");
            // Same rule as for country. A null method, which the constructor allows, is written
            // through putParcelable.
            if (Parcelable.class.isAssignableFrom(ResetMethod.class) || resetMethod == null) {
                bundle.putParcelable("method", (Parcelable) Parcelable.class.cast(resetMethod));
            } else if (Serializable.class.isAssignableFrom(ResetMethod.class)) {
                bundle.putSerializable("method", (Serializable) Serializable.class.cast(resetMethod));
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(ResetMethod.class.getName());
                stringBuilder2.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(stringBuilder2.toString());
            }
        }
        if (this.values.containsKey("type")) {
            OtpType otpType = (OtpType) this.values.get("type");
            // type is non-null after the constructor, so the branch taken depends only on which
            // interfaces OtpType implements.
            if (Parcelable.class.isAssignableFrom(OtpType.class) || otpType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(otpType));
            } else if (Serializable.class.isAssignableFrom(OtpType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(otpType));
            } else {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(OtpType.class.getName());
                stringBuilder3.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(stringBuilder3.toString());
            }
        }
        // The constructor stores null here, so the bundle gets a null addonData entry unless the
        // public map was changed afterward.
        if (this.values.containsKey("addonData")) {
            bundle.putString("addonData", (String) this.values.get("addonData"));
        }
        return bundle;
    }

    /** Resource id of the navigation action. */
    @Override
    public final int getActionId() {
        return 2131296429;
    }

    /**
     * Null for any action built by the constructor, since it stores null under this key.
     */
    public final String getAddonData() {
        return (String) this.values.get("addonData");
    }

    /**
     * The constructor rejects a null country, so this returns non-null unless the public map was
     * altered.
     */
    public final LoginCountry getCountry() {
        return (LoginCountry) this.values.get("country");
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

    public final ResetMethod getMethod() {
        return (ResetMethod) this.values.get("method");
    }

    /**
     * Non-null for a freshly built action, because the constructor throws on a null type.
     */
    public final OtpType getType() {
        return (OtpType) this.values.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the eight arguments in a fixed order, first by key presence and then by
        // null-aware equals, and returns false at the first mismatch. Presence is checked because
        // an absent key and a stored null both read as null through the getters.
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPasswordResetFragmentToOtpFragment.class != obj.getClass()) {
            return false;
        }
        ActionPasswordResetFragmentToOtpFragment actionPasswordResetFragmentToOtpFragment = (ActionPasswordResetFragmentToOtpFragment) obj;
        if (this.values.containsKey("idToken") != actionPasswordResetFragmentToOtpFragment.values.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() != null ? !getIdToken().equals(actionPasswordResetFragmentToOtpFragment.getIdToken()) : actionPasswordResetFragmentToOtpFragment.getIdToken() != null) {
            return false;
        }
        if (this.values.containsKey("mobile") != actionPasswordResetFragmentToOtpFragment.values.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null ? !getMobile().equals(actionPasswordResetFragmentToOtpFragment.getMobile()) : actionPasswordResetFragmentToOtpFragment.getMobile() != null) {
            return false;
        }
        if (this.values.containsKey("nric") != actionPasswordResetFragmentToOtpFragment.values.containsKey("nric")) {
            return false;
        }
        if (getNric() != null ? !getNric().equals(actionPasswordResetFragmentToOtpFragment.getNric()) : actionPasswordResetFragmentToOtpFragment.getNric() != null) {
            return false;
        }
        if (this.values.containsKey("passport") != actionPasswordResetFragmentToOtpFragment.values.containsKey("passport")) {
            return false;
        }
        if (getPassport() != null ? !getPassport().equals(actionPasswordResetFragmentToOtpFragment.getPassport()) : actionPasswordResetFragmentToOtpFragment.getPassport() != null) {
            return false;
        }
        if (this.values.containsKey("country") != actionPasswordResetFragmentToOtpFragment.values.containsKey("country")) {
            return false;
        }
        if (getCountry() != null ? !getCountry().equals(actionPasswordResetFragmentToOtpFragment.getCountry()) : actionPasswordResetFragmentToOtpFragment.getCountry() != null) {
            return false;
        }
        if (this.values.containsKey("method") != actionPasswordResetFragmentToOtpFragment.values.containsKey("method")) {
            return false;
        }
        if (getMethod() != null ? !getMethod().equals(actionPasswordResetFragmentToOtpFragment.getMethod()) : actionPasswordResetFragmentToOtpFragment.getMethod() != null) {
            return false;
        }
        if (this.values.containsKey("type") != actionPasswordResetFragmentToOtpFragment.values.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(actionPasswordResetFragmentToOtpFragment.getType()) : actionPasswordResetFragmentToOtpFragment.getType() != null) {
            return false;
        }
        if (this.values.containsKey("addonData") != actionPasswordResetFragmentToOtpFragment.values.containsKey("addonData")) {
            return false;
        }
        return getAddonData() != null ? getAddonData().equals(actionPasswordResetFragmentToOtpFragment.getAddonData()) : actionPasswordResetFragmentToOtpFragment.getAddonData() == null;
    }

    @Override
    public final int hashCode() {
        // Folds the first seven values with the 31 multiplier, seeded with 31 plus the idToken
        // hash, then passes the running total, the addonData hash, 31 and the action id to A_2.b.
        // With every value null, the first argument is 31 to the 8th power, wrapped to int.
        return A_2.b(((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31 + (getMobile() != null ? getMobile().hashCode() : 0)) * 31 + (getNric() != null ? getNric().hashCode() : 0)) * 31 + (getPassport() != null ? getPassport().hashCode() : 0)) * 31 + (getCountry() != null ? getCountry().hashCode() : 0)) * 31 + (getMethod() != null ? getMethod().hashCode() : 0)) * 31 + (getType() != null ? getType().hashCode() : 0)) * 31, getAddonData() != null ? getAddonData().hashCode() : 0, 31, 2131296429);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the action id and all eight arguments, with absent or null ones shown as null;
        // idToken, nric and passport appear exactly as stored.
        stringBuilder.append("ActionPasswordResetFragmentToOtpFragment(actionId=");
        stringBuilder.append(2131296429);
        stringBuilder.append("){");
        stringBuilder.append("idToken=");
        stringBuilder.append(getIdToken());
        stringBuilder.append(", mobile=");
        stringBuilder.append(getMobile());
        stringBuilder.append(", nric=");
        stringBuilder.append(getNric());
        stringBuilder.append(", passport=");
        stringBuilder.append(getPassport());
        stringBuilder.append(", country=");
        stringBuilder.append(getCountry());
        stringBuilder.append(", method=");
        stringBuilder.append(getMethod());
        stringBuilder.append(", type=");
        stringBuilder.append(getType());
        stringBuilder.append(", addonData=");
        stringBuilder.append(getAddonData());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
