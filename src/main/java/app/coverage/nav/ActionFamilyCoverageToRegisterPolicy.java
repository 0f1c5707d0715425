/*
 * Describes the navigation action from the family coverage screen to the register policy screen,
 * carrying a RegisterUser and a currency. The constructor fills a map. getArguments copies that
 * map into a Bundle for the navigation library. The getters, equals, hashCode and toString all
 * read the same map.
 */
package app.coverage.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.RegisterUser;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionFamilyCoverageToRegisterPolicy implements NavDirections {

    /**
     * Public and mutable, so changes made after construction reach getArguments and equality.
     */
    public final HashMap arguments;

    /**
     * Both keys are put even for null values, so every later containsKey check is true unless
     * other code removes a key.
     */
    public ActionFamilyCoverageToRegisterPolicy(RegisterUser registerUser, String currency) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.put("user", registerUser);
        map.put("currency", currency);
    }

    @Override // app.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("user")) {
            RegisterUser registerUser = (RegisterUser) hashMap.get("user");
            // The branch depends on the RegisterUser class rather than the instance, except that a
            // null user always goes to putParcelable. A class implementing neither interface fails
            // with UnsupportedOperationException for any non-null user.
            if (Parcelable.class.isAssignableFrom(RegisterUser.class) || registerUser == null) {
                bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(registerUser));
            } else {
                if (!Serializable.class.isAssignableFrom(RegisterUser.class)) {
                    throw new UnsupportedOperationException(RegisterUser.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("user", (Serializable) Serializable.class.cast(registerUser));
            }
        }
        // A missing key leaves currency out of the Bundle, while a null value is stored as a null
        // string.
        if (hashMap.containsKey("currency")) {
            bundle.putString("currency", (String) hashMap.get("currency"));
        }
        return bundle;
    }

    @Override // app.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_family_coverage_fragment_to_register_policy_fragment;
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    public final RegisterUser getUser() {
        return (RegisterUser) this.arguments.get("user");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionFamilyCoverageToRegisterPolicy.class != obj.getClass()) {
            return false;
        }
        ActionFamilyCoverageToRegisterPolicy actionFamilyCoverageToRegisterPolicy = (ActionFamilyCoverageToRegisterPolicy) obj;
        // Presence is compared before value, so a missing key and a key mapped to null are
        // unequal.
        if (this.arguments.containsKey("user") != actionFamilyCoverageToRegisterPolicy.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() == null ? actionFamilyCoverageToRegisterPolicy.getUser() != null : !getUser().equals(actionFamilyCoverageToRegisterPolicy.getUser())) {
            return false;
        }
        if (this.arguments.containsKey("currency") != actionFamilyCoverageToRegisterPolicy.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() == null ? actionFamilyCoverageToRegisterPolicy.getCurrency() != null : !getCurrency().equals(actionFamilyCoverageToRegisterPolicy.getCurrency())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null user or currency contributes 0 to the values passed to A_2.b, along with the
        // action id.
        return A_2.b(((getUser() != null ? getUser().hashCode() : 0) + 31) * 31, getCurrency() != null ? getCurrency().hashCode() : 0, 31, R.id.action_family_coverage_fragment_to_register_policy_fragment);
    }

    public final String toString() {
        return "ActionFamilyCoverageFragmentToRegisterPolicyFragment(actionId=2131296379){user=" + getUser() + ", currency=" + getCurrency() + "}";
    }
}
