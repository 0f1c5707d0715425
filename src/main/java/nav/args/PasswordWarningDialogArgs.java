/*
 * Holds three boolean navigation arguments for a password warning dialog in a raw HashMap keyed by
 * flag name. fromSavedStateHandle is the shown way to fill it, and it writes all three keys. The
 * unboxing getters, equals, hashCode and toString rely on those keys being present.
 */
package nav.args;

import java.util.HashMap;

public final class PasswordWarningDialogArgs {
    /**
     * Values are Booleans stored under the keys isForced, hasMobile and hasEmail.
     */
    public final HashMap arguments = new HashMap();

    public boolean isForced() {
        // Unboxes the stored value, so the key must be present; a missing key gives null, and
        // unboxing null throws NullPointerException. The other two getters work the same way.
        return (boolean) this.arguments.get("isForced");
    }

    public boolean getHasMobile() {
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
        if (object == null || PasswordWarningDialogArgs.class != object.getClass()) {
            return false;
        }
        PasswordWarningDialogArgs passwordWarningDialogArgs = (PasswordWarningDialogArgs) object;
        // Two instances are equal when each flag is present in both or in neither, and the flag
        // values match.
        if (this.arguments.containsKey("isForced") != passwordWarningDialogArgs.arguments.containsKey("isForced") || isForced() != passwordWarningDialogArgs.isForced() || this.arguments.containsKey("hasMobile") != passwordWarningDialogArgs.arguments.containsKey("hasMobile") || getHasMobile() != passwordWarningDialogArgs.getHasMobile() || this.arguments.containsKey("hasEmail") != passwordWarningDialogArgs.arguments.containsKey("hasEmail") || getHasEmail() != passwordWarningDialogArgs.getHasEmail()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the flags in order with the usual 31 multiplier. With all three true, (1+31)*31+1
        // = 993, then 993*31+1 = 30784.
        return (((((isForced() ? 1 : 0) + 31) * 31) + (getHasMobile() ? 1 : 0)) * 31) + (getHasEmail() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PasswordWarningDialogArgs{isForced=" + isForced() + ", hasMobile=" + getHasMobile() + ", hasEmail=" + getHasEmail() + "}";
    }

    /** Reads the dialog's three flags from its saved state; a missing flag is false. */
    public static PasswordWarningDialogArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        PasswordWarningDialogArgs __result = new PasswordWarningDialogArgs();
        for (String key : new String[] {"isForced", "hasMobile", "hasEmail"}) {
            Boolean value = savedStateHandle.get(key);
            __result.arguments.put(key, value != null && value);
        }
        return __result;
    }
}
