/*
 * Describes one navigation action and keeps its arguments in a map keyed by string. The
 * constructor fills the map, and getArguments turns it into a Bundle for whoever consumes the
 * NavDirections. The constructor needs the reset type and two boolean flags, and it stores null
 * under each of the four string keys, so those keys exist from the start. The getters, equals,
 * hashCode and toString all read the same map. getActionId returns a fixed action resource ID,
 * which hashCode and toString also use.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.PasswordResetType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionUpdatePasswordToPasswordResetFragment implements NavDirections {
    /**
     * Public and mutable, so callers can add or replace entries after construction. getArguments
     * and equals react to which keys are present, not only to their values.
     */
    public final HashMap arguments;

    /**
     * Copies a key only if it is in the map. isForced is the exception: it is always written, and
     * falls back to false when the key is absent.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("idToken")) {
            bundle.putString("idToken", (String) hashMap.get("idToken"));
        }
        if (hashMap.containsKey("mobile")) {
            bundle.putString("mobile", (String) hashMap.get("mobile"));
        }
        if (hashMap.containsKey("nric")) {
            bundle.putString("nric", (String) hashMap.get("nric"));
        }
        if (hashMap.containsKey("passport")) {
            bundle.putString("passport", (String) hashMap.get("passport"));
        }
        if (hashMap.containsKey("type")) {
            PasswordResetType passwordResetType = (PasswordResetType) hashMap.get("type");
            // A null type also goes through putParcelable, because Class.cast accepts null.
            // Otherwise the enum is written as Parcelable if it implements that interface, and as
            // Serializable if not; every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(PasswordResetType.class) || passwordResetType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(passwordResetType));
            } else {
                if (!Serializable.class.isAssignableFrom(PasswordResetType.class)) {
                    throw new UnsupportedOperationException(PasswordResetType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(passwordResetType));
            }
        }
        if (hashMap.containsKey("isForced")) {
            bundle.putBoolean("isForced", ((Boolean) hashMap.get("isForced")).booleanValue());
        } else {
            bundle.putBoolean("isForced", false);
        }
        // Written only when present. The constructor always stores both flags, so an instance
        // built only by the constructor always carries them.
        if (hashMap.containsKey("hasMobile")) {
            bundle.putBoolean("hasMobile", ((Boolean) hashMap.get("hasMobile")).booleanValue());
        }
        if (hashMap.containsKey("hasEmail")) {
            bundle.putBoolean("hasEmail", ((Boolean) hashMap.get("hasEmail")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_update_password_to_password_reset_fragment;
    }

    /**
     * Unboxes without a null check, so it relies on the key being present, which the constructor
     * sets up.
     */
    public final boolean getHasEmail() {
        return ((Boolean) this.arguments.get("hasEmail")).booleanValue();
    }

    public final boolean getHasMobile() {
        return ((Boolean) this.arguments.get("hasMobile")).booleanValue();
    }

    public final String getIdToken() {
        return (String) this.arguments.get("idToken");
    }

    public final boolean isForced() {
        // Not set by the constructor; defaults to false as in getArguments().
        Boolean isForced = (Boolean) this.arguments.get("isForced");
        return isForced != null && isForced.booleanValue();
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

    public final PasswordResetType getType() {
        return (PasswordResetType) this.arguments.get("type");
    }

    /**
     * The four string entries are stored before the null check on the type, but no object is
     * returned when that check throws. z becomes hasMobile and z2 becomes hasEmail.
     */
    public ActionUpdatePasswordToPasswordResetFragment(PasswordResetType passwordResetType, boolean z, boolean z2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("idToken", null);
        hashMap.put("mobile", null);
        hashMap.put("nric", null);
        hashMap.put("passport", null);
        if (passwordResetType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("type", passwordResetType);
        hashMap.put("hasMobile", Boolean.valueOf(z));
        hashMap.put("hasEmail", Boolean.valueOf(z2));
    }

    /**
     * Two actions are equal only when each key has the same presence in both maps and the same
     * value. Strings and the type are compared with equals, and null matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ActionUpdatePasswordToPasswordResetFragment.class != obj.getClass()) return false;
        ActionUpdatePasswordToPasswordResetFragment actionUpdatePasswordToPasswordResetFragment = (ActionUpdatePasswordToPasswordResetFragment) obj;
        if (this.arguments.containsKey("idToken") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? actionUpdatePasswordToPasswordResetFragment.getIdToken() != null : !getIdToken().equals(actionUpdatePasswordToPasswordResetFragment.getIdToken())) {
            return false;
        }
        if (this.arguments.containsKey("mobile") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() == null ? actionUpdatePasswordToPasswordResetFragment.getMobile() != null : !getMobile().equals(actionUpdatePasswordToPasswordResetFragment.getMobile())) {
            return false;
        }
        if (this.arguments.containsKey("nric") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? actionUpdatePasswordToPasswordResetFragment.getNric() != null : !getNric().equals(actionUpdatePasswordToPasswordResetFragment.getNric())) {
            return false;
        }
        if (this.arguments.containsKey("passport") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? actionUpdatePasswordToPasswordResetFragment.getPassport() != null : !getPassport().equals(actionUpdatePasswordToPasswordResetFragment.getPassport())) {
            return false;
        }
        if (this.arguments.containsKey("type") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? actionUpdatePasswordToPasswordResetFragment.getType() != null : !getType().equals(actionUpdatePasswordToPasswordResetFragment.getType())) {
            return false;
        }
        // isForced() treats an absent key as false. The containsKey comparison in front of it
        // still tells an absent key apart from an explicit false.
        if (this.arguments.containsKey("isForced") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("isForced") || isForced() != actionUpdatePasswordToPasswordResetFragment.isForced() || this.arguments.containsKey("hasMobile") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("hasMobile") || getHasMobile() != actionUpdatePasswordToPasswordResetFragment.getHasMobile() || this.arguments.containsKey("hasEmail") != actionUpdatePasswordToPasswordResetFragment.arguments.containsKey("hasEmail") || getHasEmail() != actionUpdatePasswordToPasswordResetFragment.getHasEmail()) {
            return false;
        }
        return true;
    }

    /**
     * Starts with idToken's hash plus 31, then takes each later argument in turn, multiplying by
     * 31 and adding its hash. Null values and false flags count as 0 and true flags as 1. The
     * action ID is added last, after the final multiply.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31) + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (isForced() ? 1 : 0)) * 31) + (getHasMobile() ? 1 : 0)) * 31) + (getHasEmail() ? 1 : 0)) * 31) + R.id.action_update_password_to_password_reset_fragment;
    }

    @Override
    public final String toString() {
        return "ActionUpdatePasswordFragmentToPasswordResetFragment(actionId=" + R.id.action_update_password_to_password_reset_fragment + "){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", type=" + getType() + ", isForced=" + isForced() + ", hasMobile=" + getHasMobile() + ", hasEmail=" + getHasEmail() + "}";
    }
}
