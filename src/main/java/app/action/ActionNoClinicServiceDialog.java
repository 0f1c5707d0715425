/*
 * Carries a single currency string as the navigation argument for the action_NoClinicServiceDialog
 * destination, with equality based on that argument and a fixed action id.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

public final class ActionNoClinicServiceDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionNoClinicServiceDialog(String str) {
        // The value may be null, but the key is still stored, so getArguments writes it and equals
        // sees it as present.
        this.arguments.put("currency", str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNoClinicServiceDialog.class != obj.getClass()) {
            return false;
        }
        ActionNoClinicServiceDialog actionNoClinicServiceDialog = (ActionNoClinicServiceDialog) obj;
        if (this.arguments.containsKey("currency") != actionNoClinicServiceDialog.arguments.containsKey("currency")) {
            return false;
        }
        // The comparison is null-safe: two null currencies are equal, while a null and a non-null
        // currency are not.
        return getCurrency() == null ? actionNoClinicServiceDialog.getCurrency() == null : getCurrency().equals(actionNoClinicServiceDialog.getCurrency());
    }

    @Override
    public final int getActionId() {
        return R.id.action_NoClinicServiceDialog;
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    @Override
    public final int hashCode() {
        // A null currency contributes 0, giving (31 + 0) * 31 = 961 plus the action id.
        return ((31 + (getCurrency() != null ? getCurrency().hashCode() : 0)) * 31) + R.id.action_NoClinicServiceDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is present after construction, so it is written even when its value is null.
        if (this.arguments.containsKey("currency")) {
            bundle.putString("currency", (String) this.arguments.get("currency"));
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionNoClinicServiceDialog(actionId=");
        stringBuilder.append(R.id.action_NoClinicServiceDialog);
        stringBuilder.append("){currency=");
        stringBuilder.append(getCurrency());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
