/*
 * Holds three flags, isForced, hasMobile and hasEmail, as navigation arguments for the
 * action_passwordWarningDialog destination. The constructor boxes each boolean into the public
 * map, and the getters unbox them again. getArguments writes them as Bundle booleans, and equals,
 * hashCode and toString all build on the getters. Because the values are primitives after
 * unboxing, every method relies on each key holding a non-null Boolean.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

public final class ActionPasswordWarningDialog implements NavDirections {
    public final HashMap arguments;

    /**
     * All three keys are set here, so after construction the getters and getArguments find a
     * Boolean under each.
     */
    public ActionPasswordWarningDialog(boolean z, boolean z2, boolean z3) {
        this.arguments = new HashMap();
        this.arguments.put("isForced", Boolean.valueOf(z));
        this.arguments.put("hasMobile", Boolean.valueOf(z2));
        this.arguments.put("hasEmail", Boolean.valueOf(z3));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isForced")) {
            // Unboxing means a key that is present but mapped to null would throw
            // NullPointerException here instead of being skipped.
            bundle.putBoolean("isForced", ((Boolean) this.arguments.get("isForced")).booleanValue());
        }
        if (this.arguments.containsKey("hasMobile")) {
            bundle.putBoolean("hasMobile", ((Boolean) this.arguments.get("hasMobile")).booleanValue());
        }
        if (this.arguments.containsKey("hasEmail")) {
            bundle.putBoolean("hasEmail", ((Boolean) this.arguments.get("hasEmail")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_passwordWarningDialog;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1 or 0. With all three true: i = 32*31 = 992, i2 = 993*31 = 30783,
        // and the result is 30784*31 = 954304 plus the action id. With all three false the result
        // is 923521 plus the id.
        int i = ((getIsForced() ? 1 : 0) + 31) * 31;
        int i2 = ((getHasMobile() ? 1 : 0) + i) * 31;
        return (((getHasEmail() ? 1 : 0) + i2) * 31) + R.id.action_passwordWarningDialog;
    }

    public final boolean getHasEmail() {
        // There is no null check, so the key must be present with a non-null Boolean. Removing it
        // from the map makes this getter throw.
        return ((Boolean) this.arguments.get("hasEmail")).booleanValue();
    }

    public final boolean getHasMobile() {
        return ((Boolean) this.arguments.get("hasMobile")).booleanValue();
    }

    public final boolean getIsForced() {
        return ((Boolean) this.arguments.get("isForced")).booleanValue();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionPasswordWarningDialog(actionId=");
        stringBuilder.append(R.id.action_passwordWarningDialog);
        stringBuilder.append("){isForced=");
        stringBuilder.append(getIsForced());
        stringBuilder.append(", hasMobile=");
        stringBuilder.append(getHasMobile());
        stringBuilder.append(", hasEmail=");
        stringBuilder.append(getHasEmail());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPasswordWarningDialog.class != obj.getClass()) {
            return false;
        }
        ActionPasswordWarningDialog actionPasswordWarningDialog = (ActionPasswordWarningDialog) obj;
        if (this.arguments.containsKey("isForced") != actionPasswordWarningDialog.arguments.containsKey("isForced")) {
            return false;
        }
        // Flags are compared as primitives, so each getter needs its key present in both maps.
        if (getIsForced() != actionPasswordWarningDialog.getIsForced()) {
            return false;
        }
        if (this.arguments.containsKey("hasMobile") != actionPasswordWarningDialog.arguments.containsKey("hasMobile")) {
            return false;
        }
        if (getHasMobile() != actionPasswordWarningDialog.getHasMobile()) {
            return false;
        }
        if (this.arguments.containsKey("hasEmail") != actionPasswordWarningDialog.arguments.containsKey("hasEmail")) {
            return false;
        }
        return getHasEmail() == actionPasswordWarningDialog.getHasEmail();
    }
}
