/*
 * Argument holder kept as a string-keyed map: each getter casts the value under its key, equals
 * compares presence and value key by key, and hashCode and toString are built from the same five
 * getters.
 */
package app.login.args;

import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

public final class PasswordCreationArgs {

    /**
     * Keys in use are idToken, mobile, nric, passport and country; a missing key reads as null,
     * and a value of the wrong type makes its getter throw ClassCastException.
     */
    public final HashMap values = new HashMap();

    public final LoginCountry getCountry() {
        return (LoginCountry) this.values.get("country");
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

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PasswordCreationArgs.class == object.getClass()) {
            PasswordCreationArgs passwordCreationArgs = (PasswordCreationArgs) object;
            // Presence is checked apart from value, so a key stored with null differs from a
            // missing key even though both getters return null.
            if (this.values.containsKey("idToken") != passwordCreationArgs.values.containsKey("idToken")) {
                return false;
            }
            if (getIdToken() != null ? !getIdToken().equals(passwordCreationArgs.getIdToken()) : passwordCreationArgs.getIdToken() != null) {
                return false;
            }
            if (this.values.containsKey("mobile") != passwordCreationArgs.values.containsKey("mobile")) {
                return false;
            }
            if (getMobile() != null ? !getMobile().equals(passwordCreationArgs.getMobile()) : passwordCreationArgs.getMobile() != null) {
                return false;
            }
            if (this.values.containsKey("nric") != passwordCreationArgs.values.containsKey("nric")) {
                return false;
            }
            if (getNric() != null ? !getNric().equals(passwordCreationArgs.getNric()) : passwordCreationArgs.getNric() != null) {
                return false;
            }
            if (this.values.containsKey("passport") != passwordCreationArgs.values.containsKey("passport")) {
                return false;
            }
            if (getPassport() != null ? !getPassport().equals(passwordCreationArgs.getPassport()) : passwordCreationArgs.getPassport() != null) {
                return false;
            }
            if (this.values.containsKey("country") != passwordCreationArgs.values.containsKey("country")) {
                return false;
            }
            if (getCountry() != null ? !getCountry().equals(passwordCreationArgs.getCountry()) : passwordCreationArgs.getCountry() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only values enter the hash, not presence, so args differing only by a
        // null-versus-missing key hash alike, which still agrees with equals.
        int i = 0;
        int hashCode;
        if (getIdToken() == null) {
            hashCode = 0;
        } else {
            hashCode = getIdToken().hashCode();
        }
        // Folds fields in the order equals checks them, multiplying by 31 per field with 31 added
        // to the first. Example: with all fields null, 961 becomes 923521 after mobile and nric,
        // then 28629151 after passport, plus 0 for country.
        int hashCode2 = ((hashCode + 31) * 31) + (getMobile() == null ? 0 : getMobile().hashCode());
        int hashCode3 = ((hashCode2 * 31) + (getNric() == null ? 0 : getNric().hashCode())) * 31;
        if (getPassport() == null) {
            hashCode = 0;
        } else {
            hashCode = getPassport().hashCode();
        }
        hashCode = (hashCode3 + hashCode) * 31;
        if (getCountry() != null) {
            i = getCountry().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // A null or missing value prints as "null"; the label is fixed text.
        return "PasswordCreationFragmentArgs{idToken=" + getIdToken() + ", mobile=" + getMobile() + ", nric=" + getNric() + ", passport=" + getPassport() + ", country=" + getCountry() + "}";
    }
}
