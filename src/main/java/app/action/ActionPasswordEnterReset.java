/*
 * Describes navigation to the action_passwordEnterReset destination with optional token, email and
 * phone strings. The constructor stores nothing, so these values exist only if a caller puts them
 * into the public arguments map before navigating. getArguments turns each absent key into an
 * explicit null entry. equals and hashCode cover all three values and their presence, so two
 * instances with no entries added are equal.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

public final class ActionPasswordEnterReset implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so every getter returns null until entries are added.
     */
    public ActionPasswordEnterReset(){
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPasswordEnterReset.class != obj.getClass()) {
            return false;
        }
        ActionPasswordEnterReset actionPasswordEnterReset = (ActionPasswordEnterReset) obj;
        // Presence is checked before the value because get cannot tell a missing key from a key
        // mapped to null.
        if (this.arguments.containsKey("token") != actionPasswordEnterReset.arguments.containsKey("token")) {
            return false;
        }
        if (getToken() == null ? actionPasswordEnterReset.getToken() != null : !getToken().equals(actionPasswordEnterReset.getToken())) {
            return false;
        }
        if (this.arguments.containsKey("email") != actionPasswordEnterReset.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? actionPasswordEnterReset.getEmail() != null : !getEmail().equals(actionPasswordEnterReset.getEmail())) {
            return false;
        }
        if (this.arguments.containsKey("phone") != actionPasswordEnterReset.arguments.containsKey("phone")) {
            return false;
        }
        return getPhone() == null ? actionPasswordEnterReset.getPhone() == null : getPhone().equals(actionPasswordEnterReset.getPhone());
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("token")) {
            bundle.putString("token", (String) this.arguments.get("token"));
        } else {
            // Unlike the info and clinic directions, a missing key is still written here, as a
            // null string, so the receiver finds all three keys in the Bundle.
            bundle.putString("token", null);
        }
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        } else {
            bundle.putString("email", null);
        }
        if (this.arguments.containsKey("phone")) {
            bundle.putString("phone", (String) this.arguments.get("phone"));
        } else {
            bundle.putString("phone", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_passwordEnterReset;
    }

    public final String getEmail() {
        return (String) this.arguments.get("email");
    }

    public final String getPhone() {
        return (String) this.arguments.get("phone");
    }

    public final String getToken() {
        return (String) this.arguments.get("token");
    }

    @Override
    public final int hashCode() {
        // With nothing added, this computes 961, then 961*31 = 29791, then 29791*31 = 923521 plus
        // the action id.
        int hashCode = ((31 + (getToken() != null ? getToken().hashCode() : 0)) * 31) + (getEmail() != null ? getEmail().hashCode() : 0);
        return (((hashCode * 31) + (getPhone() != null ? getPhone().hashCode() : 0)) * 31) + R.id.action_passwordEnterReset;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionPasswordEnterReset(actionId=");
        stringBuilder.append(R.id.action_passwordEnterReset);
        stringBuilder.append("){token=");
        stringBuilder.append(getToken());
        stringBuilder.append(", email=");
        stringBuilder.append(getEmail());
        stringBuilder.append(", phone=");
        stringBuilder.append(getPhone());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
