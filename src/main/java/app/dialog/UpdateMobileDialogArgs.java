/*
 * Holds the one "currency" argument of a dialog. fromBundle reads it from a Bundle into a map, and
 * getCurrency, equals, hashCode and toString all read that same map.
 */
package app.dialog;

import app.binding.CommonUtils;

import android.os.Bundle;

import java.util.HashMap;

public final class UpdateMobileDialogArgs {
    /**
     * The only key the shown code puts is "currency". equals checks whether that key is present as
     * well as its value.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException both when the key is absent and when it maps to null, so a
     * returned instance always holds a non-null currency string.
     */
    public static UpdateMobileDialogArgs fromBundle(Bundle bundle) {
        UpdateMobileDialogArgs updateMobileDialogArgs = new UpdateMobileDialogArgs();
        if (!CommonUtils.bundleContainsKey(bundle, UpdateMobileDialogArgs.class, "currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("currency");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        updateMobileDialogArgs.arguments.put("currency", string);
        return updateMobileDialogArgs;
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires exactly the same class, so an instance of a subclass never compares equal to
        // this one.
        if (obj == null || UpdateMobileDialogArgs.class != obj.getClass()) return false;
        UpdateMobileDialogArgs updateMobileDialogArgs = (UpdateMobileDialogArgs) obj;
        if (this.arguments.containsKey("currency") != updateMobileDialogArgs.arguments.containsKey("currency")) {
            return false;
        }
        String currency = getCurrency();
        String currency2 = updateMobileDialogArgs.getCurrency();
        return currency == null ? currency2 == null : currency.equals(currency2);
    }

    @Override
    public final int hashCode() {
        // A null currency hashes to 0 + 31 = 31; otherwise 31 is added to the string's own hash.
        return (getCurrency() != null ? getCurrency().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        return "UpdateMobileDialogArgs{currency=" + getCurrency() + "}";
    }
}
