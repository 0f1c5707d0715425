/*
 * Navigation directions for the action from the password warning dialog to the password reset
 * fragment, with arguments held in a raw HashMap. The constructor seeds four null strings, a
 * required reset type and the hasMobile and hasEmail flags. getArguments turns the map into a
 * Bundle for navigation, while the getters, equals, hashCode and toString read the same map.
 */
package nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.PasswordResetType;

import java.io.Serializable;
import java.util.HashMap;

public final class ToPasswordResetAction implements NavDirections {
    /**
     * Raw map from argument name to value. containsKey decides which entries reach the Bundle, and
     * key presence also takes part in equals.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The four string arguments are stored as explicit nulls so their keys exist and getArguments
     * writes them as null strings. A null type throws IllegalArgumentException after the string
     * keys are put but before type and the two flags are. isForced is never put here.
     */
    public ToPasswordResetAction(PasswordResetType type, boolean hasMobile, boolean hasEmail) {
        this.arguments.put("idToken", null);
        this.arguments.put("mobile", null);
        this.arguments.put("nric", null);
        this.arguments.put("passport", null);
        if (type != null) {
            this.arguments.put("type", type);
            this.arguments.put("hasMobile", Boolean.valueOf(hasMobile));
            this.arguments.put("hasEmail", Boolean.valueOf(hasEmail));
            return;
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_passwordWarningDialog_to_passwordResetFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each present key is written under its own name; only isForced gets a default.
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
        if (this.arguments.containsKey("type")) {
            PasswordResetType passwordResetType = (PasswordResetType) this.arguments.get("type");
            // The branch depends on the declared class, not the value: a Parcelable class uses
            // putParcelable, otherwise a Serializable one uses putSerializable, otherwise
            // UnsupportedOperationException is thrown. A null value always takes the Parcelable
            // branch, since Parcelable.class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(PasswordResetType.class) || passwordResetType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(passwordResetType));
            } else if (Serializable.class.isAssignableFrom(PasswordResetType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(passwordResetType));
            } else {
                throw new UnsupportedOperationException(PasswordResetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // isForced is always written, as false when absent, so the receiver finds it even though
        // the constructor never sets it.
        if (this.arguments.containsKey("isForced")) {
            bundle.putBoolean("isForced", ((Boolean) this.arguments.get("isForced")).booleanValue());
        } else {
            bundle.putBoolean("isForced", false);
        }
        // Written only when present. The constructor puts both flags, so they always appear for
        // instances it builds.
        if (this.arguments.containsKey("hasMobile")) {
            bundle.putBoolean("hasMobile", ((Boolean) this.arguments.get("hasMobile")).booleanValue());
        }
        if (this.arguments.containsKey("hasEmail")) {
            bundle.putBoolean("hasEmail", ((Boolean) this.arguments.get("hasEmail")).booleanValue());
        }
        return bundle;
    }

    public String getIdToken() {
        return (String) this.arguments.get("idToken");
    }

    public String getMobile() {
        return (String) this.arguments.get("mobile");
    }

    public String getNric() {
        return (String) this.arguments.get("nric");
    }

    public String getPassport() {
        return (String) this.arguments.get("passport");
    }

    public PasswordResetType getType() {
        return (PasswordResetType) this.arguments.get("type");
    }

    /**
     * A missing isForced entry in arguments reads as false, as in getArguments. The constructor
     * adds none. equals, hashCode and toString call this too.
     */
    public boolean isForced() {
        return this.arguments.containsKey("isForced") && (boolean) this.arguments.get("isForced");
    }

    public boolean getHasMobile() {
        // Unboxes without a presence check. The constructor always puts hasMobile and hasEmail, so
        // both are non-null for instances built there.
        return (boolean) this.arguments.get("hasMobile");
    }

    public boolean getHasEmail() {
        return (boolean) this.arguments.get("hasEmail");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToPasswordResetAction.class != object.getClass()) {
            return false;
        }
        ToPasswordResetAction toPasswordResetAction = (ToPasswordResetAction) object;
        // For each argument in declaration order, presence in both maps must agree, and then the
        // values are compared null-safely. The first difference returns false.
        if (this.arguments.containsKey("idToken") != toPasswordResetAction.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? toPasswordResetAction.getIdToken() != null : !getIdToken().equals(toPasswordResetAction.getIdToken())) {
            return false;
        }
        if (this.arguments.containsKey("mobile") != toPasswordResetAction.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() == null ? toPasswordResetAction.getMobile() != null : !getMobile().equals(toPasswordResetAction.getMobile())) {
            return false;
        }
        if (this.arguments.containsKey("nric") != toPasswordResetAction.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? toPasswordResetAction.getNric() != null : !getNric().equals(toPasswordResetAction.getNric())) {
            return false;
        }
        if (this.arguments.containsKey("passport") != toPasswordResetAction.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? toPasswordResetAction.getPassport() != null : !getPassport().equals(toPasswordResetAction.getPassport())) {
            return false;
        }
        if (this.arguments.containsKey("type") != toPasswordResetAction.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? toPasswordResetAction.getType() != null : !getType().equals(toPasswordResetAction.getType())) {
            return false;
        }
        // Each flag getter runs only after presence matched; when isForced is absent in both, both
        // sides read false.
        if (this.arguments.containsKey("isForced") != toPasswordResetAction.arguments.containsKey("isForced") || isForced() != toPasswordResetAction.isForced() || this.arguments.containsKey("hasMobile") != toPasswordResetAction.arguments.containsKey("hasMobile") || getHasMobile() != toPasswordResetAction.getHasMobile() || this.arguments.containsKey("hasEmail") != toPasswordResetAction.arguments.containsKey("hasEmail") || getHasEmail() != toPasswordResetAction.getHasEmail()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the eight arguments in declaration order, multiplying by 31 at each step, with
        // null or false counting 0. With null idToken, mobile and nric the running value goes 31,
        // 961, 29791. Later products overflow and wrap as int arithmetic does, which hashing
        // tolerates.
        int result = ((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31 + (getMobile() != null ? getMobile().hashCode() : 0)) * 31 + (getNric() != null ? getNric().hashCode() : 0)) * 31 + (getPassport() != null ? getPassport().hashCode() : 0)) * 31 + (getType() != null ? getType().hashCode() : 0)) * 31 + (isForced() ? 1 : 0)) * 31 + (getHasMobile() ? 1 : 0)) * 31 + (getHasEmail() ? 1 : 0);
        // Folds in the action id, so directions with equal arguments but a different action hash
        // differently.
        return result * 31 + R.id.action_passwordWarningDialog_to_passwordResetFragment;
    }

    @Override
    public String toString() {
        // Prints the action id as its resource integer, then every argument, with nulls shown as
        // null.
        return "ActionPasswordWarningDialogToPasswordResetFragment(actionId=" + getActionId() + "){idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", type=" + getType() + ", isForced=" + isForced() + ", hasMobile=" + getHasMobile() + ", hasEmail=" + getHasEmail() + "}";
    }
}
