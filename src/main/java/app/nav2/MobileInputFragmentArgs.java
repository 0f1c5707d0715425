/*
 * Read-side holder for six navigation arguments kept in a raw map. The map is filled by
 * fromSavedStateHandle, which copies five values as they are and stores update as a non-null
 * boolean. The getters cast entries back to their types, and equals, hashCode and toString are
 * built on those getters.
 */
package app.nav2;

import com.sg.brasatix.ui.login.LoginCountry;

import java.util.HashMap;

public final class MobileInputFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public String getIdToken() {
        return (String) arguments.get("idToken");
    }

    @SuppressWarnings("unchecked")
    public LoginCountry getCountry() {
        return (LoginCountry) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    public String getPassport() {
        return (String) arguments.get("passport");
    }

    @SuppressWarnings("unchecked")
    public String getNric() {
        return (String) arguments.get("nric");
    }

    @SuppressWarnings("unchecked")
    public boolean getUpdate() {
        return (boolean) arguments.get("update");
    }

    @SuppressWarnings("unchecked")
    public String getAddonData() {
        return (String) arguments.get("addonData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MobileInputFragmentArgs that = (MobileInputFragmentArgs) object;
        // Presence is checked before the value for each key. After fromSavedStateHandle, every key
        // is present, so only the values can differ.
        if (arguments.containsKey("idToken") != that.arguments.containsKey("idToken")) {
            return false;
        }
        if (getIdToken() != null ? !getIdToken().equals(that.getIdToken())
                : that.getIdToken() != null) {
            return false;
        }
        if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
            return false;
        }
        if (getCountry() != null ? !getCountry().equals(that.getCountry())
                : that.getCountry() != null) {
            return false;
        }
        if (arguments.containsKey("passport") != that.arguments.containsKey("passport")) {
            return false;
        }
        if (getPassport() != null ? !getPassport().equals(that.getPassport())
                : that.getPassport() != null) {
            return false;
        }
        if (arguments.containsKey("nric") != that.arguments.containsKey("nric")) {
            return false;
        }
        if (getNric() != null ? !getNric().equals(that.getNric()) : that.getNric() != null) {
            return false;
        }
        if (arguments.containsKey("update") != that.arguments.containsKey("update")) {
            return false;
        }
        // Primitive booleans are compared directly, with no null case.
        if (getUpdate() != that.getUpdate()) {
            return false;
        }
        if (arguments.containsKey("addonData") != that.arguments.containsKey("addonData")) {
            return false;
        }
        if (getAddonData() != null ? !getAddonData().equals(that.getAddonData())
                : that.getAddonData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIdToken() != null ? getIdToken().hashCode() : 0);
        result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
        result = 31 * result + (getPassport() != null ? getPassport().hashCode() : 0);
        result = 31 * result + (getNric() != null ? getNric().hashCode() : 0);
        // The update flag adds 1 or 0. For example, if every other value is null, the result is
        // 887503681 with update false and 887503712 with update true.
        result = 31 * result + (getUpdate() ? 1 : 0);
        result = 31 * result + (getAddonData() != null ? getAddonData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // toString calls getUpdate, so it needs the "update" entry just as equals and hashCode do.
        return "MobileInputFragmentArgs{"
                + "idToken=" + getIdToken()
                + ", country=" + getCountry()
                + ", passport=" + getPassport()
                + ", nric=" + getNric()
                + ", update=" + getUpdate()
                + ", addonData=" + getAddonData()
                + "}";
    }

    /** Reads the arguments that the saved state holds; a missing "update" is false. */
    public static MobileInputFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        // A fresh instance starts with an empty map, and only this method fills it.
        MobileInputFragmentArgs __result = new MobileInputFragmentArgs();
        // Keys absent from the handle come back as null and are still put, so containsKey is true
        // for all six keys afterwards.
        for (String key : new String[] {"idToken", "country", "passport", "nric", "addonData"}) {
            __result.arguments.put(key, savedStateHandle.get(key));
        }
        // The handle's generic get is assigned to Boolean, so a stored value of another type would
        // throw ClassCastException here.
        Boolean update = savedStateHandle.get("update");
        // Null collapses to false, so the map always holds a non-null Boolean for getUpdate to
        // unbox.
        __result.arguments.put("update", update != null && update);
        return __result;
    }
}
