/*
 * Stores the dependantId and currency values in a string-keyed map and reads them back through
 * typed getters; equals, hashCode and toString are all built from those two entries.
 */
package app.account.args;

import java.util.HashMap;

public final class AccountSettingsFragmentArgs {
    public final HashMap arguments = new HashMap();

    public final String getDependantId() {
        return (String) this.arguments.get("dependantId");
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountSettingsFragmentArgs accountSettingsFragmentArgs = (AccountSettingsFragmentArgs) obj;
        // A missing key and a key stored with null both make the getter return null, so key
        // presence is compared before the values to keep those two cases unequal.
        if (this.arguments.containsKey("dependantId") != accountSettingsFragmentArgs.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() != null ? !getDependantId().equals(accountSettingsFragmentArgs.getDependantId()) : accountSettingsFragmentArgs.getDependantId() != null) {
            return false;
        }
        if (this.arguments.containsKey("currency") != accountSettingsFragmentArgs.arguments.containsKey("currency")) {
            return false;
        }
        return getCurrency() == null ? accountSettingsFragmentArgs.getCurrency() == null : getCurrency().equals(accountSettingsFragmentArgs.getCurrency());
    }

    @Override
    public final int hashCode() {
        // Presence is not hashed, which still agrees with equals because equal objects have equal
        // values; with both values null the result is (0 + 31) * 31 + 0 = 961.
        return (((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccountSettingsFragmentArgs{dependantId=" + getDependantId() + ", currency=" + getCurrency() + "}";
    }
}
