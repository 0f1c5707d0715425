/*
 * Holds the password reset screen's arguments in a name-keyed map that fromSavedStateHandle fills
 * from a SavedStateHandle. The factory stores the five object arguments as read, possibly null,
 * and forces the three boolean flags to true or false, so every key is present after it runs. The
 * getters cast or unbox map entries, and equals, hashCode and toString are all built on those
 * getters.
 */
package app.passwordreset;

import com.sg.brasatix.data.enums.PasswordResetType;

import java.util.HashMap;

public final class PasswordResetFragmentArgs {
    /**
     * Keys are the argument names. The boolean getters unbox their entries, so a flag key that is
     * missing or mapped to null throws NullPointerException. For that reason fromSavedStateHandle
     * always stores a Boolean for each flag.
     */
    public final HashMap values = new HashMap();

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

    public final PasswordResetType getType() {
        return (PasswordResetType) this.values.get("type");
    }

    public final boolean getIsForced() {
        return ((Boolean) this.values.get("isForced")).booleanValue();
    }

    public final boolean getHasMobile() {
        return ((Boolean) this.values.get("hasMobile")).booleanValue();
    }

    public final boolean getHasEmail() {
        return ((Boolean) this.values.get("hasEmail")).booleanValue();
    }

    /**
     * Checks each argument's key presence and then its value in declaration order, stopping at the
     * first difference. The flags are compared as primitives after unboxing, so both maps must
     * hold all three flag keys with non-null values, as the factory ensures.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PasswordResetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PasswordResetFragmentArgs passwordResetFragmentArgs = (PasswordResetFragmentArgs) obj;
        if (this.values.containsKey("idToken") != passwordResetFragmentArgs.values.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() != null ? !getIdToken().equals(passwordResetFragmentArgs.getIdToken()) : passwordResetFragmentArgs.getIdToken() != null) {
            return false;
        }
        if (this.values.containsKey("mobile") != passwordResetFragmentArgs.values.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null ? !getMobile().equals(passwordResetFragmentArgs.getMobile()) : passwordResetFragmentArgs.getMobile() != null) {
            return false;
        }
        if (this.values.containsKey("nric") != passwordResetFragmentArgs.values.containsKey("nric")) {
            return false;
        }
        if (getNric() != null ? !getNric().equals(passwordResetFragmentArgs.getNric()) : passwordResetFragmentArgs.getNric() != null) {
            return false;
        }
        if (this.values.containsKey("passport") != passwordResetFragmentArgs.values.containsKey("passport")) {
            return false;
        }
        if (getPassport() != null ? !getPassport().equals(passwordResetFragmentArgs.getPassport()) : passwordResetFragmentArgs.getPassport() != null) {
            return false;
        }
        if (this.values.containsKey("type") != passwordResetFragmentArgs.values.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(passwordResetFragmentArgs.getType()) : passwordResetFragmentArgs.getType() != null) {
            return false;
        }
        if (this.values.containsKey("isForced") != passwordResetFragmentArgs.values.containsKey("isForced")) {
            return false;
        }
        // Reached only when both maps agree that isForced is present; unboxing then needs a
        // non-null value on each side.
        if (getIsForced() != passwordResetFragmentArgs.getIsForced()) {
            return false;
        }
        if (this.values.containsKey("hasMobile") != passwordResetFragmentArgs.values.containsKey("hasMobile")) {
            return false;
        }
        if (getHasMobile() != passwordResetFragmentArgs.getHasMobile()) {
            return false;
        }
        if (this.values.containsKey("hasEmail") != passwordResetFragmentArgs.values.containsKey("hasEmail")) {
            return false;
        }
        return getHasEmail() == passwordResetFragmentArgs.getHasEmail();
    }

    @Override
    public final int hashCode() {
        // A 31-based fold seeded with 31 plus the idToken hash, where each flag adds 1 when true
        // and 0 when false. With all object arguments null and only isForced true, the result is
        // 31 to the 8th power plus 31 squared, wrapped to int.
        return (((((((((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31) + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getIsForced() ? 1 : 0)) * 31) + (getHasMobile() ? 1 : 0)) * 31) + (getHasEmail() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints all eight arguments. Like equals and hashCode, it unboxes the flags and so needs
        // their keys present.
        stringBuilder.append("PasswordResetFragmentArgs{");
        stringBuilder.append("idToken=");
        stringBuilder.append(getIdToken());
        stringBuilder.append(", mobile=");
        stringBuilder.append(getMobile());
        stringBuilder.append(", nric=");
        stringBuilder.append(getNric());
        stringBuilder.append(", passport=");
        stringBuilder.append(getPassport());
        stringBuilder.append(", type=");
        stringBuilder.append(getType());
        stringBuilder.append(", isForced=");
        stringBuilder.append(getIsForced());
        stringBuilder.append(", hasMobile=");
        stringBuilder.append(getHasMobile());
        stringBuilder.append(", hasEmail=");
        stringBuilder.append(getHasEmail());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /** Reads the reset screen's arguments from its saved state; a missing flag is false. */
    public static PasswordResetFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        PasswordResetFragmentArgs __result = new PasswordResetFragmentArgs();
        // Values are copied as SavedStateHandle.get returns them, so a missing key still gets put,
        // mapped to null. getType later casts the type entry to PasswordResetType.
        for (String key : new String[] {"idToken", "mobile", "nric", "passport", "type"}) {
            __result.values.put(key, savedStateHandle.get(key));
        }
        // A missing or null flag collapses to false. A handle holding only isForced=true yields
        // isForced true and hasMobile and hasEmail false.
        for (String key : new String[] {"isForced", "hasMobile", "hasEmail"}) {
            Boolean value = savedStateHandle.get(key);
            __result.values.put(key, value != null && value);
        }
        return __result;
    }
}
