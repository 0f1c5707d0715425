/*
 * Describes the navigation action from password entry to password reset. The constructor stores
 * the arguments in a map, getArguments copies them into a Bundle, and getActionId gives the
 * action. Only type must be non-null; the four strings may be null, and hasMobile and hasEmail are
 * stored as Booleans. The constructor does not set isForced, so getIsForced and getArguments fall
 * back to false for it. equals, hashCode and toString cover every argument, isForced included.
 */
package app.login.args2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.PasswordResetType;

import java.io.Serializable;
import java.util.HashMap;

public final class PasswordEnterToPasswordResetDirections implements NavDirections {
    public final HashMap values;

    /**
     * Only type is null-checked, and the strings are stored as given, null included.
     */
    public PasswordEnterToPasswordResetDirections(String str, String str2, String str3, String str4, PasswordResetType passwordResetType, boolean z, boolean z2) {
        this.values = new HashMap();
        this.values.put("idToken", str);
        this.values.put("mobile", str2);
        this.values.put("nric", str3);
        this.values.put("passport", str4);
        if (passwordResetType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.values.put("type", passwordResetType);
        // The boolean parameters are autoboxed, so after construction getHasMobile and getHasEmail
        // can unbox them without a null check.
        this.values.put("hasMobile", z);
        this.values.put("hasEmail", z2);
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

    public final PasswordResetType getType() {
        return (PasswordResetType) this.values.get("type");
    }

    public final boolean getIsForced() {
        // Boolean.TRUE.equals returns false for a missing or null entry instead of throwing on
        // unboxing.
        return Boolean.TRUE.equals(this.values.get("isForced"));
    }

    public final boolean getHasMobile() {
        return ((Boolean) this.values.get("hasMobile")).booleanValue();
    }

    public final boolean getHasEmail() {
        return ((Boolean) this.values.get("hasEmail")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_passwordEnterFragment_to_passwordResetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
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
        if (this.values.containsKey("type")) {
            PasswordResetType passwordResetType = (PasswordResetType) this.values.get("type");
            // The branch depends on the PasswordResetType class, not on the value. A Parcelable
            // type and a null value go to putParcelable, and any other Serializable type goes to
            // putSerializable.
            if (Parcelable.class.isAssignableFrom(PasswordResetType.class) || passwordResetType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(passwordResetType));
            } else if (Serializable.class.isAssignableFrom(PasswordResetType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(passwordResetType));
            } else {
                // Thrown only when PasswordResetType implements neither interface.
                throw new UnsupportedOperationException(PasswordResetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // With no isForced entry the Bundle still gets false, so every Bundle built here carries
        // isForced.
        if (this.values.containsKey("isForced")) {
            bundle.putBoolean("isForced", ((Boolean) this.values.get("isForced")).booleanValue());
        } else {
            bundle.putBoolean("isForced", false);
        }
        if (this.values.containsKey("hasMobile")) {
            bundle.putBoolean("hasMobile", ((Boolean) this.values.get("hasMobile")).booleanValue());
        }
        if (this.values.containsKey("hasEmail")) {
            bundle.putBoolean("hasEmail", ((Boolean) this.values.get("hasEmail")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PasswordEnterToPasswordResetDirections passwordEnterFragmentToPasswordResetFragment = (PasswordEnterToPasswordResetDirections) obj;
        // Presence is compared before value because a missing key and a stored null both read back
        // as null.
        if (this.values.containsKey("idToken") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? passwordEnterFragmentToPasswordResetFragment.getIdToken() != null : !getIdToken().equals(passwordEnterFragmentToPasswordResetFragment.getIdToken())) {
            return false;
        }
        if (this.values.containsKey("mobile") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("mobile")) {
            return false;
        }
        if (getMobile() == null ? passwordEnterFragmentToPasswordResetFragment.getMobile() != null : !getMobile().equals(passwordEnterFragmentToPasswordResetFragment.getMobile())) {
            return false;
        }
        if (this.values.containsKey("nric") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? passwordEnterFragmentToPasswordResetFragment.getNric() != null : !getNric().equals(passwordEnterFragmentToPasswordResetFragment.getNric())) {
            return false;
        }
        if (this.values.containsKey("passport") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? passwordEnterFragmentToPasswordResetFragment.getPassport() != null : !getPassport().equals(passwordEnterFragmentToPasswordResetFragment.getPassport())) {
            return false;
        }
        if (this.values.containsKey("type") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("type")) {
            return false;
        }
        if (getType() == null ? passwordEnterFragmentToPasswordResetFragment.getType() != null : !getType().equals(passwordEnterFragmentToPasswordResetFragment.getType())) {
            return false;
        }
        // When both sides lack isForced they compare equal here, since each getIsForced returns
        // false.
        if (this.values.containsKey("isForced") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("isForced") || getIsForced() != passwordEnterFragmentToPasswordResetFragment.getIsForced()) {
            return false;
        }
        if (this.values.containsKey("hasMobile") != passwordEnterFragmentToPasswordResetFragment.values.containsKey("hasMobile") || getHasMobile() != passwordEnterFragmentToPasswordResetFragment.getHasMobile()) {
            return false;
        }
        return this.values.containsKey("hasEmail") == passwordEnterFragmentToPasswordResetFragment.values.containsKey("hasEmail") && getHasEmail() == passwordEnterFragmentToPasswordResetFragment.getHasEmail();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Nulls and false add 0, and the fields enter with multiplier 31 in the order that equals
        // uses, starting from 31 for idToken.
        int hashCode = ((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31 + (getMobile() != null ? getMobile().hashCode() : 0)) * 31 + (getNric() != null ? getNric().hashCode() : 0)) * 31 + (getPassport() != null ? getPassport().hashCode() : 0)) * 31 + (getType() != null ? getType().hashCode() : 0)) * 31 + (getIsForced() ? 1 : 0)) * 31 + (getHasMobile() ? 1 : 0)) * 31;
        if (getHasEmail()) {
            i = 1;
        }
        // The action id is added last, so two directions with identical arguments but different
        // action ids hash differently.
        return ((hashCode + i) * 31) + R.id.action_passwordEnterFragment_to_passwordResetFragment;
    }

    @Override
    public final String toString() {
        // Prints the action id and then each argument; isForced shows false when the entry is
        // missing.
        return "ActionPasswordEnterFragmentToPasswordResetFragment(actionId=" + R.id.action_passwordEnterFragment_to_passwordResetFragment + "){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", type=" + getType() + ", isForced=" + getIsForced() + ", hasMobile=" + getHasMobile() + ", hasEmail=" + getHasEmail() + "}";
    }
}
