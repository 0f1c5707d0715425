/*
 * Packs a dependantId and a currency String into a navigation action. The constructor stores both
 * in a HashMap, the getters cast them back out, and getArguments copies each present key into a
 * Bundle for the destination. equals, hashCode and toString all read through the same getters.
 */
package app.navigation3;

import android.os.Bundle;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashMap;

public final class AccountSettingsFragmentArgs implements androidx.navigation.NavDirections {
    /**
     * Keyed by argument name. The constructor always inserts both keys, possibly with null values,
     * so each containsKey check is true unless this public, mutable map is changed later. Values
     * must be Strings, or the getters throw ClassCastException.
     */
    public final HashMap arguments;
    @Override
    public final int getActionId() { return 2131296384; }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        // A key mapped to null is still copied, so the destination gets the key with a null String
        // rather than no key.
        if (arguments.containsKey("dependantId")) {
            String dependantId = (String) arguments.get("dependantId");
            bundle.putString("dependantId", dependantId);
        }
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            bundle.putString("currency", currency);
        }
        return bundle;
    }
    public final String getCurrency() {
        return (String) ((HashMap) this.arguments).get("currency");
    }
    public final String getDependantId() {
        return (String) ((HashMap) this.arguments).get("dependantId");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && AccountSettingsFragmentArgs.class == object.getClass()) {
            AccountSettingsFragmentArgs accountSettingsFragmentArgs = (AccountSettingsFragmentArgs) object;
            // Key presence is compared before the value, so a missing key and a key mapped to null
            // count as different.
            if (this.arguments.containsKey("dependantId") != accountSettingsFragmentArgs.arguments.containsKey("dependantId")) {
                return false;
            }
            if (this.getDependantId() != null) {
                if (!this.getDependantId().equals(accountSettingsFragmentArgs.getDependantId())) {
                    return false;
                }
            } else if (accountSettingsFragmentArgs.getDependantId() != null) {
                return false;
            }
            if (this.arguments.containsKey("currency") != accountSettingsFragmentArgs.arguments.containsKey("currency")) {
                return false;
            }
            if (this.getCurrency() != null) {
                if (!this.getCurrency().equals(accountSettingsFragmentArgs.getCurrency())) {
                    return false;
                }
            } else if (accountSettingsFragmentArgs.getCurrency() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Seeds with 31, adds the dependantId hash and multiplies by 31. A null id gives (0 + 31)
        // * 31 = 961, which A_2.b receives with the currency hash, 31 and the action id.
        return A_2.b(((this.getDependantId() != null ? this.getDependantId().hashCode() : 0) + 31) * 31,
                this.getCurrency() != null ? this.getCurrency().hashCode() : 0, 31, 2131296384);
    }
    @Override
    public final String toString() {
        return ((new StringBuilder()).append("ActionLandingFragmentToAccountSettingsFragment(actionId=").append(2131296384).append("){") + "dependantId=" + this.getDependantId() + ", " + "currency=" + this.getCurrency() + "}");
    }
    public AccountSettingsFragmentArgs(String dependantId, String currency) {
        this.arguments = new HashMap();
        this.arguments.put("dependantId", dependantId);
        this.arguments.put("currency", currency);
    }
}
