/*
 * Wraps a single CountryCode as the argument of one navigation action. The constructor stores it
 * in the shared map, even when it is null. getArguments writes it to a Bundle as Parcelable if
 * possible, otherwise as Serializable, otherwise it throws. The getter, equals, hashCode and
 * toString read the same "countryCode" key.
 */
package app.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.CountryCode;

import java.io.Serializable;
import java.util.HashMap;

public final class CountryCodeFragmentArgs implements NavDirections {
    /**
     * Raw map backing the single argument.
     */
    public final HashMap values;

    public CountryCodeFragmentArgs(CountryCode countryCode) {
        this.values = new HashMap();
        this.values.put("countryCode", countryCode);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("countryCode")) {
            CountryCode countryCode = (CountryCode) this.values.get("countryCode");
            // A null code is written through putParcelable, so the Bundle holds an explicit null
            // under the key.
            if (Parcelable.class.isAssignableFrom(CountryCode.class) || countryCode == null) {
                bundle.putParcelable("countryCode", Parcelable.class.cast(countryCode));
            } else if (Serializable.class.isAssignableFrom(CountryCode.class)) {
                bundle.putSerializable("countryCode", Serializable.class.cast(countryCode));
            } else {
                // Failure surfaces only when the Bundle is built, and only if CountryCode
                // implements neither interface.
                throw new UnsupportedOperationException(CountryCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final CountryCode getCountryCode() {
        return (CountryCode) this.values.get("countryCode");
    }

    @Override
    public final int getActionId() {
        return 2131296369;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CountryCodeFragmentArgs.class == obj.getClass()) {
            CountryCodeFragmentArgs countryCodeFragmentArgs = (CountryCodeFragmentArgs) obj;
            // Because the constructor always puts the key, this presence check only matters if the
            // public map is edited.
            if (this.values.containsKey("countryCode") != countryCodeFragmentArgs.values.containsKey("countryCode")) {
                return false;
            }
            // Null-safe equality on the one value.
            return getCountryCode() != null ? getCountryCode().equals(countryCodeFragmentArgs.getCountryCode()) : countryCodeFragmentArgs.getCountryCode() == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The seed 31, the code's hash (0 for null) and the action id go to A_2.b.
        return A_2.b(31, getCountryCode() != null ? getCountryCode().hashCode() : 0, 31, 2131296369);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // This label names the action, not the class.
        stringBuilder.append("ActionCountryCodeFragment(actionId=");
        stringBuilder.append(2131296369);
        stringBuilder.append("){countryCode=");
        stringBuilder.append(getCountryCode());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
