/*
 * Describes one navigation action, with its fixed action id, and the arguments it carries from the
 * login screen to the mobile input screen. The constructor checks the required values and fills
 * the arguments map once. The typed getters read from that map, getArguments copies it into a
 * Bundle for the navigation library, and equals, hashCode and toString are computed from the same
 * entries. Because the constructor fills the map, every key is present on a newly built instance,
 * with update starting as false and addonData as null.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLoginFragmentToMobileInputFragment implements NavDirections {
    /**
     * Holds each argument under its name as the key; the map is public and mutable, so entries
     * changed or removed after construction change what the getters, getArguments, equals and
     * hashCode report.
     */
    public final HashMap arguments = new HashMap();

    public ActionLoginFragmentToMobileInputFragment(@NonNull String idToken, @NonNull LoginCountry country, @Nullable String passport, @Nullable String nric) {
        // Required arguments are checked before they are stored, and a null throws
        // IllegalArgumentException; a null country is only caught after idToken has been put, and
        // the unfinished object is then never returned.
        if (idToken == null) {
            throw new IllegalArgumentException("Argument \"idToken\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("idToken", idToken);
        if (country == null) {
            throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("country", country);
        this.arguments.put("passport", passport);
        this.arguments.put("nric", nric);
        // update and addonData are not constructor parameters; they get fixed starting values so
        // their keys exist for the getters and getArguments.
        this.arguments.put("update", Boolean.FALSE);
        this.arguments.put("addonData", null);
    }

    @Override
    public final int getActionId() {
        // Fixed id reported to the navigation library; the same constant goes into hashCode and
        // toString.
        return 2131296400;
    }

    @NonNull
    public final String getIdToken() {
        return (String) this.arguments.get("idToken");
    }

    @NonNull
    public final LoginCountry getCountry() {
        return (LoginCountry) this.arguments.get("country");
    }

    @Nullable
    public final String getPassport() {
        return (String) this.arguments.get("passport");
    }

    @Nullable
    public final String getNric() {
        return (String) this.arguments.get("nric");
    }

    public final boolean getUpdate() {
        // Unboxes the stored Boolean, so this throws NullPointerException if the update entry has
        // been removed or set to null after construction.
        return ((Boolean) this.arguments.get("update")).booleanValue();
    }

    @Nullable
    public final String getAddonData() {
        return (String) this.arguments.get("addonData");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("idToken")) {
            bundle.putString("idToken", (String) this.arguments.get("idToken"));
        }
        if (this.arguments.containsKey("country")) {
            LoginCountry loginCountry = (LoginCountry) this.arguments.get("country");
            // Chooses storage from LoginCountry's declared type, not from the value. If the type
            // implements Parcelable, or the value is null, it goes in with putParcelable, and
            // casting null yields null. Otherwise a Serializable type, which includes every Java
            // enum, uses putSerializable, and any other type throws UnsupportedOperationException.
            // The constructor rejects a null country, so for an unmodified instance the type alone
            // decides.
            if (Parcelable.class.isAssignableFrom(LoginCountry.class) || loginCountry == null) {
                bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(loginCountry));
            } else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
                bundle.putSerializable("country", (Serializable) Serializable.class.cast(loginCountry));
            } else {
                throw new UnsupportedOperationException(LoginCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("passport")) {
            bundle.putString("passport", (String) this.arguments.get("passport"));
        }
        if (this.arguments.containsKey("nric")) {
            bundle.putString("nric", (String) this.arguments.get("nric"));
        }
        if (this.arguments.containsKey("update")) {
            bundle.putBoolean("update", ((Boolean) this.arguments.get("update")).booleanValue());
        }
        if (this.arguments.containsKey("addonData")) {
            bundle.putString("addonData", (String) this.arguments.get("addonData"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ActionLoginFragmentToMobileInputFragment.class == cls) {
                ActionLoginFragmentToMobileInputFragment actionLoginFragmentToMobileInputFragment = (ActionLoginFragmentToMobileInputFragment) obj;
                // Each argument is compared in two steps: whether both maps hold the key, then the
                // values, with two nulls counting as equal. For example, two actions with the same
                // idToken and country but passport null in one and "X" in the other fail at the
                // passport check.
                if (this.arguments.containsKey("idToken") != actionLoginFragmentToMobileInputFragment.arguments.containsKey("idToken")) {
                    return false;
                }
                if (getIdToken() != null ? !getIdToken().equals(actionLoginFragmentToMobileInputFragment.getIdToken()) : actionLoginFragmentToMobileInputFragment.getIdToken() != null) {
                    return false;
                }
                if (this.arguments.containsKey("country") != actionLoginFragmentToMobileInputFragment.arguments.containsKey("country")) {
                    return false;
                }
                if (getCountry() != null ? !getCountry().equals(actionLoginFragmentToMobileInputFragment.getCountry()) : actionLoginFragmentToMobileInputFragment.getCountry() != null) {
                    return false;
                }
                if (this.arguments.containsKey("passport") != actionLoginFragmentToMobileInputFragment.arguments.containsKey("passport")) {
                    return false;
                }
                if (getPassport() != null ? !getPassport().equals(actionLoginFragmentToMobileInputFragment.getPassport()) : actionLoginFragmentToMobileInputFragment.getPassport() != null) {
                    return false;
                }
                if (this.arguments.containsKey("nric") != actionLoginFragmentToMobileInputFragment.arguments.containsKey("nric")) {
                    return false;
                }
                if (getNric() != null ? !getNric().equals(actionLoginFragmentToMobileInputFragment.getNric()) : actionLoginFragmentToMobileInputFragment.getNric() != null) {
                    return false;
                }
                if (this.arguments.containsKey("update") != actionLoginFragmentToMobileInputFragment.arguments.containsKey("update")) {
                    return false;
                }
                if (getUpdate() != actionLoginFragmentToMobileInputFragment.getUpdate()) {
                    return false;
                }
                if (this.arguments.containsKey("addonData") != actionLoginFragmentToMobileInputFragment.arguments.containsKey("addonData")) {
                    return false;
                }
                return getAddonData() != null ? getAddonData().equals(actionLoginFragmentToMobileInputFragment.getAddonData()) : actionLoginFragmentToMobileInputFragment.getAddonData() == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the argument hashes in with the multiply-by-31 scheme, counting null as 0 and
        // adding 31 at the first step. With an idToken hash h and every other part 0, this
        // intermediate value is (h + 31) * 31^4, and int overflow wraps silently.
        int hashCode = ((((((((getIdToken() != null ? getIdToken().hashCode() : 0) + 31) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getNric() != null ? getNric().hashCode() : 0)) * 31;
        // The update flag adds 1 when true and 0 when false.
        int i = getUpdate() ? 1 : 0;
        // The accumulated value, the addonData hash, 31 and the action id are combined by A_2.b.
        return A_2.b((hashCode + i) * 31, getAddonData() != null ? getAddonData().hashCode() : 0, 31, 2131296400);
    }

    @Override
    public final String toString() {
        // Reads every argument through the getters, so a null entry prints as null, while a
        // missing update entry throws as getUpdate does.
        return "ActionLoginFragmentToMobileInputFragment(actionId=2131296400){idToken=" + getIdToken() + ", country=" + getCountry() + ", passport=" + getPassport() + ", nric=" + getNric() + ", update=" + getUpdate() + ", addonData=" + getAddonData() + "}";
    }
}
