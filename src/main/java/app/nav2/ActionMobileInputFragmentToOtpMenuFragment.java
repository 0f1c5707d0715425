/*
 * Navigation action that carries the OTP-screen arguments. The constructor stores seven values in
 * a raw map and rejects a null country or type. getArguments copies the values into a Bundle, and
 * getActionId supplies the destination action. The getters, equals, hashCode and toString all read
 * the same map.
 */
package app.nav2;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionMobileInputFragmentToOtpMenuFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The constructor stores the five string arguments as given, including null. The checks run in
     * argument order, so when both country and type are null, the exception names country.
     */
    @SuppressWarnings("unchecked")
    public ActionMobileInputFragmentToOtpMenuFragment(String idToken, String mobile, String nric,
            String passport, LoginCountry country, OtpType type, String addonData) {
        this.arguments.put("idToken", idToken);
        this.arguments.put("mobile", mobile);
        this.arguments.put("nric", nric);
        this.arguments.put("passport", passport);
        if (country == null) {
            throw new IllegalArgumentException(
                    "Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("country", country);
        if (type == null) {
            throw new IllegalArgumentException(
                    "Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("type", type);
        this.arguments.put("addonData", addonData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // The constructor puts all seven keys, so each branch runs. A key absent from the map
        // would be left out of the Bundle rather than written as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("idToken")) {
            String idToken = (String) arguments.get("idToken");
            __result.putString("idToken", idToken);
        }
        if (arguments.containsKey("mobile")) {
            String mobile = (String) arguments.get("mobile");
            __result.putString("mobile", mobile);
        }
        if (arguments.containsKey("nric")) {
            String nric = (String) arguments.get("nric");
            __result.putString("nric", nric);
        }
        if (arguments.containsKey("passport")) {
            String passport = (String) arguments.get("passport");
            __result.putString("passport", passport);
        }
        if (arguments.containsKey("country")) {
            LoginCountry country = (LoginCountry) arguments.get("country");
            // This is a class-level test: if LoginCountry implements Parcelable, the value goes in
            // as a parcelable, and Class.cast(null) returns null. Otherwise the value falls back
            // to Serializable, and if LoginCountry implements neither, the method throws.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || country == null) {
                __result.putParcelable("country", (Parcelable) Parcelable.class.cast(country));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                __result.putSerializable("country", (Serializable) Serializable.class.cast(country));
            } else {
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must"
                        + " implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("type")) {
            OtpType type = (OtpType) arguments.get("type");
            // OtpType follows the same rule as country: Parcelable first, then Serializable, and
            // otherwise an exception.
            if (Parcelable.class.isAssignableFrom(OtpType.class) || type == null) {
                __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(OtpType.class)) {
                __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(OtpType.class.getName() + " must"
                        + " implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("addonData")) {
            String addonData = (String) arguments.get("addonData");
            __result.putString("addonData", addonData);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // This fixed resource id is what equals compares last and what toString prints first.
        return R.id.action_mobileInputFragment_to_otpMenuFragment;
    }

    /**
     * Each getter casts the map entry back to its type, and a null stored by the constructor reads
     * back as null.
     */
    @SuppressWarnings("unchecked")
    public String getIdToken() {
        return (String) arguments.get("idToken");
    }

    @SuppressWarnings("unchecked")
    public String getMobile() {
        return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    public String getNric() {
        return (String) arguments.get("nric");
    }

    @SuppressWarnings("unchecked")
    public String getPassport() {
        return (String) arguments.get("passport");
    }

    @SuppressWarnings("unchecked")
    public LoginCountry getCountry() {
        return (LoginCountry) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    public OtpType getType() {
        return (OtpType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getAddonData() {
        return (String) arguments.get("addonData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMobileInputFragmentToOtpMenuFragment that =
                (ActionMobileInputFragmentToOtpMenuFragment) object;
        // For each key, presence is compared first, then the values are compared with equals,
        // where two nulls count as equal.
        if (arguments.containsKey("idToken") != that.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() != null ? !getIdToken().equals(that.getIdToken())
                : that.getIdToken() != null) {
            return false;
        }
        if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null ? !getMobile().equals(that.getMobile())
                : that.getMobile() != null) {
            return false;
        }
        if (arguments.containsKey("nric") != that.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() != null ? !getNric().equals(that.getNric()) : that.getNric() != null) {
            return false;
        }
        if (arguments.containsKey("passport") != that.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() != null ? !getPassport().equals(that.getPassport())
                : that.getPassport() != null) {
            return false;
        }
        if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
            return false;
        }
        if (getCountry() != null ? !getCountry().equals(that.getCountry())
                : that.getCountry() != null) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("addonData") != that.arguments.containsKey("addonData")) {
            return false;
        }
        if (getAddonData() != null ? !getAddonData().equals(that.getAddonData())
                : that.getAddonData() != null) {
            return false;
        }
        // The action id is a constant, so this last check always holds for two instances of this
        // class.
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // The first six values are folded in as 31 * result + hash, with 0 standing for null. For
        // example, if all six are null, result grows 1 → 31 → 961 … and ends at 31^6 = 887503681.
        int result = 1;
        result = 31 * result + (getIdToken() != null ? getIdToken().hashCode() : 0);
        result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
        result = 31 * result + (getNric() != null ? getNric().hashCode() : 0);
        result = 31 * result + (getPassport() != null ? getPassport().hashCode() : 0);
        result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        // Unlike the terms above, addonData and the action id are combined through A_2.b rather
        // than inline.
        return A_2.b(result * 31, getAddonData() != null ? getAddonData().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        // Null arguments print as "null" because each getter returns the map's null value.
        return "ActionMobileInputFragmentToOtpMenuFragment(actionId=" + getActionId() + "){"
                + "idToken=" + getIdToken()
                + ", mobile=" + getMobile()
                + ", nric=" + getNric()
                + ", passport=" + getPassport()
                + ", country=" + getCountry()
                + ", type=" + getType()
                + ", addonData=" + getAddonData()
                + "}";
    }
}
