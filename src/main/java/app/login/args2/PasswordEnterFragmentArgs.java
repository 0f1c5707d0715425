/*
 * Holds the password-entry screen's arguments in a string-keyed map and reads them back through
 * typed getters. The constructor puts nothing, so entries must be put into values before the
 * getters are used. equals, hashCode and toString read every field through the getters. For each
 * field in declaration order, equals compares key presence and then the value.
 */
package app.login.args2;

import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

public final class PasswordEnterFragmentArgs {

    public final HashMap values = new HashMap();

    /**
     * Starts with an empty map.
     */
    public PasswordEnterFragmentArgs() {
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

    public final LoginCountry getCountry() {
        return (LoginCountry) this.values.get("country");
    }

    /**
     * Unboxes the stored Boolean, so a missing or null hasMobile entry throws
     * NullPointerException; getHasEmail has the same rule, and equals, hashCode and toString call
     * both getters.
     */
    public final boolean getHasMobile() {
        return ((Boolean) this.values.get("hasMobile")).booleanValue();
    }

    public final boolean getHasEmail() {
        return ((Boolean) this.values.get("hasEmail")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PasswordEnterFragmentArgs passwordEnterFragmentArgs = (PasswordEnterFragmentArgs) obj;
        // Presence is checked first because get returns null for a missing key and for a key
        // stored with null, so otherwise those two states would compare equal.
        if (this.values.containsKey("idToken") != passwordEnterFragmentArgs.values.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() == null ? passwordEnterFragmentArgs.getIdToken() != null : !getIdToken().equals(passwordEnterFragmentArgs.getIdToken())) {
            return false;
        }
        if (this.values.containsKey("mobile") != passwordEnterFragmentArgs.values.containsKey("mobile")) {
            return false;
        }
        if (getMobile() == null ? passwordEnterFragmentArgs.getMobile() != null : !getMobile().equals(passwordEnterFragmentArgs.getMobile())) {
            return false;
        }
        if (this.values.containsKey("nric") != passwordEnterFragmentArgs.values.containsKey("nric")) {
            return false;
        }
        if (getNric() == null ? passwordEnterFragmentArgs.getNric() != null : !getNric().equals(passwordEnterFragmentArgs.getNric())) {
            return false;
        }
        if (this.values.containsKey("passport") != passwordEnterFragmentArgs.values.containsKey("passport")) {
            return false;
        }
        if (getPassport() == null ? passwordEnterFragmentArgs.getPassport() != null : !getPassport().equals(passwordEnterFragmentArgs.getPassport())) {
            return false;
        }
        if (this.values.containsKey("country") != passwordEnterFragmentArgs.values.containsKey("country")) {
            return false;
        }
        if (getCountry() == null ? passwordEnterFragmentArgs.getCountry() != null : !getCountry().equals(passwordEnterFragmentArgs.getCountry())) {
            return false;
        }
        // The getters return primitives, so after the presence test the boolean values are
        // compared with != and have no null branch.
        if (this.values.containsKey("hasMobile") != passwordEnterFragmentArgs.values.containsKey("hasMobile") || getHasMobile() != passwordEnterFragmentArgs.getHasMobile()) {
            return false;
        }
        return this.values.containsKey("hasEmail") == passwordEnterFragmentArgs.values.containsKey("hasEmail") && getHasEmail() == passwordEnterFragmentArgs.getHasEmail();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Nulls and false add 0. With every field empty the chain goes 31, 961, 29791, 923521,
        // 28629151, 887503681, and the next times 31 gives 27512614111, which wraps in int
        // arithmetic to 1742810335.
        int hashCode = (((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31 + (getMobile() != null ? getMobile().hashCode() : 0)) * 31 + (getNric() != null ? getNric().hashCode() : 0)) * 31 + (getPassport() != null ? getPassport().hashCode() : 0)) * 31 + (getCountry() != null ? getCountry().hashCode() : 0)) * 31 + (getHasMobile() ? 1 : 0)) * 31;
        // hasEmail is added last with no further * 31, so a true value turns the example above
        // into 1742810336.
        if (getHasEmail()) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "PasswordEnterFragmentArgs{idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + ", hasMobile=" + getHasMobile() + ", hasEmail=" + getHasEmail() + "}";
    }
}
