/*
 * Holds the OTP screen's arguments in a map under eight fixed key names, with a typed getter per
 * key that casts the stored value and returns null when the key is absent. fromSavedStateHandle
 * fills every key at once, so all eight are present even when their values are null. equals
 * compares both key presence and value for each key, while hashCode and toString read values only.
 * So two instances that differ only in whether a key is absent or mapped to null are unequal yet
 * hash alike.
 */
package app.otp;

import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

public final class OtpFragmentArgs {
    /**
     * The map is shared by all getters. A value of the wrong type under a key makes the matching
     * getter throw ClassCastException.
     */
    public final HashMap values = new HashMap();

    public final String getAddonData() {
        return (String)this.values.get("addonData");
    }

    public final LoginCountry getCountry() {
        return (LoginCountry)this.values.get("country");
    }

    public final String getIdToken() {
        return (String)this.values.get("idToken");
    }

    public final ResetMethod getMethod() {
        return (ResetMethod)this.values.get("method");
    }

    public final String getMobile() {
        return (String)this.values.get("mobile");
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }
        if(other != null) {
            // Requires the exact same class rather than instanceof.
            if(OtpFragmentArgs.class != other.getClass()) {
                return false;
            }
            HashMap ownValues = this.values;
            // For each key, presence must agree first. Then the two values must both be null or be
            // equal by equals. The same pair of checks repeats for all eight keys, in the order
            // hashCode uses.
            if(ownValues.containsKey("idToken") != ((OtpFragmentArgs)other).values.containsKey("idToken")) {
                return false;
            }
            if(this.getIdToken() == null ? ((OtpFragmentArgs)other).getIdToken() != null : !this.getIdToken().equals(((OtpFragmentArgs)other).getIdToken())) {
                return false;
            }
            if(ownValues.containsKey("mobile") != ((OtpFragmentArgs)other).values.containsKey("mobile")) {
                return false;
            }
            if(this.getMobile() == null ? ((OtpFragmentArgs)other).getMobile() != null : !this.getMobile().equals(((OtpFragmentArgs)other).getMobile())) {
                return false;
            }
            if(ownValues.containsKey("nric") != ((OtpFragmentArgs)other).values.containsKey("nric")) {
                return false;
            }
            if(this.getNric() == null ? ((OtpFragmentArgs)other).getNric() != null : !this.getNric().equals(((OtpFragmentArgs)other).getNric())) {
                return false;
            }
            if(ownValues.containsKey("passport") != ((OtpFragmentArgs)other).values.containsKey("passport")) {
                return false;
            }
            if(this.getPassport() == null ? ((OtpFragmentArgs)other).getPassport() != null : !this.getPassport().equals(((OtpFragmentArgs)other).getPassport())) {
                return false;
            }
            if(ownValues.containsKey("country") != ((OtpFragmentArgs)other).values.containsKey("country")) {
                return false;
            }
            if(this.getCountry() == null ? ((OtpFragmentArgs)other).getCountry() != null : !this.getCountry().equals(((OtpFragmentArgs)other).getCountry())) {
                return false;
            }
            if(ownValues.containsKey("method") != ((OtpFragmentArgs)other).values.containsKey("method")) {
                return false;
            }
            if(this.getMethod() == null ? ((OtpFragmentArgs)other).getMethod() != null : !this.getMethod().equals(((OtpFragmentArgs)other).getMethod())) {
                return false;
            }
            if(ownValues.containsKey("type") != ((OtpFragmentArgs)other).values.containsKey("type")) {
                return false;
            }
            if(this.getType() == null ? ((OtpFragmentArgs)other).getType() != null : !this.getType().equals(((OtpFragmentArgs)other).getType())) {
                return false;
            }
            if(ownValues.containsKey("addonData") != ((OtpFragmentArgs)other).values.containsKey("addonData")) {
                return false;
            }
            if(this.getAddonData() == null ? ((OtpFragmentArgs)other).getAddonData() != null : !this.getAddonData().equals(((OtpFragmentArgs)other).getAddonData())) {
                return false;
            }
            // Reached only after all eight keys matched on both presence and value.
            return equal;
        }
        return false;
    }

    public final String getNric() {
        return (String)this.values.get("nric");
    }

    public final String getPassport() {
        return (String)this.values.get("passport");
    }

    public final OtpType getType() {
        return (OtpType)this.values.get("type");
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold seeded with 1, counting null as 0. For example, if only
        // idToken is set and it hashes to 5, the result is (5 + 31) * 31^7.
        return ((((((((this.getIdToken() != null ? this.getIdToken().hashCode() : 0) + 31) * 31 + (this.getMobile() != null ? this.getMobile().hashCode() : 0)) * 31 + (this.getNric() != null ? this.getNric().hashCode() : 0)) * 31 + (this.getPassport() != null ? this.getPassport().hashCode() : 0)) * 31 + (this.getCountry() != null ? this.getCountry().hashCode() : 0)) * 31 + (this.getMethod() != null ? this.getMethod().hashCode() : 0)) * 31 + (this.getType() != null ? this.getType().hashCode() : 0)) * 31 + (this.getAddonData() != null ? this.getAddonData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every argument in a fixed order; absent and null values both print as null.
        StringBuilder builder = new StringBuilder("OtpFragmentArgs{idToken=");
        builder.append(this.getIdToken());
        builder.append(", mobile=");
        builder.append(this.getMobile());
        builder.append(", nric=");
        builder.append(this.getNric());
        builder.append(", passport=");
        builder.append(this.getPassport());
        builder.append(", country=");
        builder.append(this.getCountry());
        builder.append(", method=");
        builder.append(this.getMethod());
        builder.append(", type=");
        builder.append(this.getType());
        builder.append(", addonData=");
        builder.append(this.getAddonData());
        builder.append("}");
        return builder.toString();
    }

    /** Reads the OTP screen's arguments from its saved state; missing ones are null. */
    public static OtpFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        // Because a put happens for every key, containsKey is true for all eight afterwards. So
        // here a key never supplied and a key saved as null give identical instances.
        OtpFragmentArgs __result = new OtpFragmentArgs();
        for (String key : new String[] {"idToken", "mobile", "nric", "passport", "country", "method", "type", "addonData"}) {
            __result.values.put(key, savedStateHandle.get(key));
        }
        return __result;
    }
}
