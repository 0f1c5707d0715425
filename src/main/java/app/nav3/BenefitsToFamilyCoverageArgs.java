/*
 * Describes the navigation action from the benefits screen to the family coverage screen, holding
 * its three arguments in a map keyed by argument name. The constructor fills the map, the getters
 * read it back with casts, and getArguments copies the entries into a Bundle for the destination
 * named by getActionId. equals, hashCode and toString cover the same three keys, so instances with
 * equal values compare equal and hash alike.
 */
package app.nav3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class BenefitsToFamilyCoverageArgs
        implements NavDirections {
    /**
     * Keys are "dependantId", "currency" and "mode". Values are untyped, so every getter casts,
     * and a wrong type put into this public map fails with ClassCastException only when it is
     * read.
     */
    public final HashMap arguments = new HashMap();

    public BenefitsToFamilyCoverageArgs(String dependantId, FamilyCoverageMode familyCoverageMode) {
        arguments.put("dependantId", dependantId);
        // The key is stored with a null value, so getArguments still writes "currency" to the
        // bundle.
        arguments.put("currency", null);
        // mode is required. A null value throws IllegalArgumentException after the other two
        // entries are already in the map.
        if (familyCoverageMode != null) {
            arguments.put("mode", familyCoverageMode);
            return;
        }
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
    }

    public String getDependantId() {
        return (String) arguments.get("dependantId");
    }

    public String getCurrency() {
        return (String) arguments.get("currency");
    }

    public FamilyCoverageMode getMode() {
        return (FamilyCoverageMode) arguments.get("mode");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("dependantId")) {
            bundle.putString("dependantId", (String) arguments.get("dependantId"));
        }
        if (arguments.containsKey("currency")) {
            bundle.putString("currency", (String) arguments.get("currency"));
        }
        if (arguments.containsKey("mode")) {
            FamilyCoverageMode familyCoverageMode = (FamilyCoverageMode) arguments.get("mode");
            // The test is on the declared class, not the value. A Parcelable type, or a null
            // value, goes through putParcelable. Otherwise a Serializable type goes through
            // putSerializable, and enums qualify because they are Serializable. Any other type
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(FamilyCoverageMode.class) || familyCoverageMode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(familyCoverageMode));
            } else if (Serializable.class.isAssignableFrom(FamilyCoverageMode.class)) {
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(familyCoverageMode));
            } else {
                throw new UnsupportedOperationException(FamilyCoverageMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_benefitsFragment_to_familyCoverageFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BenefitsToFamilyCoverageArgs benefitsToFamilyCoverageArgs = (BenefitsToFamilyCoverageArgs) obj;
        // For each key, presence must match first and then the values are compared with nulls
        // handled, so an entry holding null differs from an absent key.
        if (arguments.containsKey("dependantId") != benefitsToFamilyCoverageArgs.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() != null) {
            if (!getDependantId().equals(benefitsToFamilyCoverageArgs.getDependantId())) {
                return false;
            }
        } else if (benefitsToFamilyCoverageArgs.getDependantId() != null) {
            return false;
        }
        if (arguments.containsKey("currency") != benefitsToFamilyCoverageArgs.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null) {
            if (!getCurrency().equals(benefitsToFamilyCoverageArgs.getCurrency())) {
                return false;
            }
        } else if (benefitsToFamilyCoverageArgs.getCurrency() != null) {
            return false;
        }
        if (arguments.containsKey("mode") != benefitsToFamilyCoverageArgs.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null) {
            if (!getMode().equals(benefitsToFamilyCoverageArgs.getMode())) {
                return false;
            }
        } else if (benefitsToFamilyCoverageArgs.getMode() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded with the multiplier 31. With dependantId and currency both null,
        // result is (0 + 31) * 31 = 961, withCurrency is 961 and shifted is 29791. That value, the
        // mode hash, 31 and the action id go to A_2.b for the final value.
        int initial = 1 * 31;
        int modeHash = 0;
        int result = ((getDependantId() != null ? getDependantId().hashCode() : 0) + initial) * 31;
        int withCurrency = result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        int shifted = withCurrency * 31;
        if (getMode() != null) {
            modeHash = getMode().hashCode();
        }
        return A_2.b(shifted, modeHash, 31, R.id.action_benefitsFragment_to_familyCoverageFragment);
    }

    public String toString() {
        return "ActionBenefitsFragmentToFamilyCoverageFragment(actionId=" + getActionId() + "){dependantId=" + getDependantId() + ", currency=" + getCurrency() + ", mode=" + getMode() + "}";
    }
}
