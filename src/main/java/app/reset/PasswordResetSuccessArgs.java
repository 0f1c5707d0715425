/*
 * Typed view over a map of reset-success arguments: each getter casts the value stored under a
 * fixed string key. equals, hashCode and toString all read through those getters. equals compares
 * key presence and then value for each of the eight keys, so a missing key and a key mapped to
 * null stay distinct. hashCode folds the same eight values in the same order, keeping it
 * consistent with equals.
 */
package app.reset;

import com.sg.brasatix.data.enums.PasswordResetType;
import com.sg.brasatix.data.enums.ResetMethod;

import java.util.HashMap;

public final class PasswordResetSuccessArgs
{
    /**
     * Callers fill this under the keys idToken, mobile, nric, passport, email, method, type and
     * isForced; a value of the wrong type only fails with ClassCastException when its getter runs.
     */
    public final HashMap values = new HashMap<>();

    public final String getIdToken()
    {
        return (String) values.get("idToken");
    }

    public final String getMobile()
    {
        return  (String)values.get("mobile");
    }

    public final String getNric()
    {
        return (String) values.get("nric");
    }

    public final String getPassport()
    {
        return (String) values.get("passport");
    }

    public final String getEmail()
    {
        return (String) values.get("email");
    }

    public final ResetMethod getMethod()
    {
        return (ResetMethod) values.get("method");
    }

    public final PasswordResetType getType()
    {
        return (PasswordResetType) values.get("type");
    }

    public final boolean isForced()
    {
        // Unboxing needs a non-null Boolean here; an absent isForced key throws
        // NullPointerException, and hashCode, toString and equals all call this.
        return (boolean) values.get("isForced");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            Class otherClass = o.getClass();
            // Exact class match rather than instanceof, so no subclass instance can equal this
            // one.
            if (PasswordResetSuccessArgs.class == otherClass) {
                PasswordResetSuccessArgs other = (PasswordResetSuccessArgs) o;
                // Presence is checked before value because get returns null both for a missing key
                // and for a key mapped to null.
                if (this.values.containsKey("idToken") != other.values.containsKey("idToken")) {
                    return false;
                }
                // Null-aware comparison: both null counts as equal, one null fails, otherwise
                // String.equals decides.
                if (this.getIdToken() != null ? !this.getIdToken().equals(other.getIdToken()) : other.getIdToken() != null) {
                    return false;
                }
                if (this.values.containsKey("mobile") != other.values.containsKey("mobile")) {
                    return false;
                }
                if (this.getMobile() != null ? !this.getMobile().equals(other.getMobile()) : other.getMobile() != null) {
                    return false;
                }
                if (this.values.containsKey("nric") != other.values.containsKey("nric")) {
                    return false;
                }
                if (this.getNric() != null ? !this.getNric().equals(other.getNric()) : other.getNric() != null) {
                    return false;
                }
                if (this.values.containsKey("passport") != other.values.containsKey("passport")) {
                    return false;
                }
                if (this.getPassport() != null ? !this.getPassport().equals(other.getPassport()) : other.getPassport() != null) {
                    return false;
                }
                if (this.values.containsKey("email") != other.values.containsKey("email")) {
                    return false;
                }
                if (this.getEmail() != null ? !this.getEmail().equals(other.getEmail()) : other.getEmail() != null) {
                    return false;
                }
                if (this.values.containsKey("method") != other.values.containsKey("method")) {
                    return false;
                }
                if (this.getMethod() != null ? !this.getMethod().equals(other.getMethod()) : other.getMethod() != null) {
                    return false;
                }
                if (this.values.containsKey("type") != other.values.containsKey("type")) {
                    return false;
                }
                if (this.getType() != null ? !this.getType().equals(other.getType()) : other.getType() != null) {
                    return false;
                }
                if (this.values.containsKey("isForced") != other.values.containsKey("isForced")) {
                    return false;
                }
                // Reached only after all seven other keys match; both maps must then hold
                // isForced, or the unboxing in isForced throws.
                return this.isForced() == other.isForced();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier fold in field order; for example, with every field null and
        // isForced false each step adds 0, so the result is 31 to the eighth power wrapped to int.
        int result = 1;
        result = 31 * result + (this.getIdToken() != null ? this.getIdToken().hashCode() : 0);
        result = 31 * result + (this.getMobile() != null ? this.getMobile().hashCode() : 0);
        result = 31 * result + (this.getNric() != null ? this.getNric().hashCode() : 0);
        result = 31 * result + (this.getPassport() != null ? this.getPassport().hashCode() : 0);
        result = 31 * result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
        result = 31 * result + (this.getMethod() != null ? this.getMethod().hashCode() : 0);
        result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
        // The boolean contributes 1 or 0, matching how equals compares it.
        result = 31 * result + (this.isForced() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PasswordResetSuccessFragmentArgs{idToken=" + this.getIdToken() + ", mobile=" + this.getMobile() + ", nric=" + this.getNric() + ", passport=" + this.getPassport() + ", email=" + this.getEmail() + ", method=" + this.getMethod() + ", type=" + this.getType() + ", isForced=" + this.isForced() + "}";
    }
}
