/*
 * Carries a dependant id, a currency and a required FamilyCoverageMode to a family coverage
 * destination. The constructor rejects a null mode and stores all three in a HashMap, and the
 * getters cast them back out. getArguments writes them into a Bundle and picks Parcelable or
 * Serializable storage for the mode from its declared class. equals, hashCode and toString read
 * through the same getters.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode;

import java.io.Serializable;
import java.util.HashMap;

public final class FamilyCoverageFragmentArgs implements androidx.navigation.NavDirections {
    /**
     * All three keys are present after construction, and only the two Strings may be null. The map
     * is public and mutable, and values must keep their types for the getter casts.
     */
    public final HashMap arguments;
    @Override
    public final int getActionId() { return 2131296391; }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("dependantId")) {
            String dependantId = (String) arguments.get("dependantId");
            bundle.putString("dependantId", dependantId);
        }
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            bundle.putString("currency", currency);
        }
        if (arguments.containsKey("mode")) {
            FamilyCoverageMode mode = (FamilyCoverageMode) arguments.get("mode");
            // The branch depends on the declared class of FamilyCoverageMode. If it is not
            // Parcelable, a non-null mode must be Serializable, which every enum is, or
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(FamilyCoverageMode.class) || mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            } else {
                if (!Serializable.class.isAssignableFrom(FamilyCoverageMode.class)) {
                    throw new UnsupportedOperationException(FamilyCoverageMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
            }
        }
        return bundle;
    }
    public final String getCurrency() {
        return (String) ((HashMap) this.arguments).get("currency");
    }
    public final String getDependantId() {
        return (String) ((HashMap) this.arguments).get("dependantId");
    }
    public final FamilyCoverageMode getMode() {
        return (FamilyCoverageMode) ((HashMap) this.arguments).get("mode");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && FamilyCoverageFragmentArgs.class == object.getClass()) {
            FamilyCoverageFragmentArgs familyCoverageFragmentArgs = (FamilyCoverageFragmentArgs) object;
            if (this.arguments.containsKey("dependantId") != familyCoverageFragmentArgs.arguments.containsKey("dependantId")) {
                return false;
            }
            if (this.getDependantId() != null) {
                if (!this.getDependantId().equals(familyCoverageFragmentArgs.getDependantId())) {
                    return false;
                }
            } else if (familyCoverageFragmentArgs.getDependantId() != null) {
                return false;
            }
            if (this.arguments.containsKey("currency") != familyCoverageFragmentArgs.arguments.containsKey("currency")) {
                return false;
            }
            if (this.getCurrency() != null) {
                if (!this.getCurrency().equals(familyCoverageFragmentArgs.getCurrency())) {
                    return false;
                }
            } else if (familyCoverageFragmentArgs.getCurrency() != null) {
                return false;
            }
            if (this.arguments.containsKey("mode") != familyCoverageFragmentArgs.arguments.containsKey("mode")) {
                return false;
            }
            // A constructed instance never holds a null mode, so this comparison uses
            // FamilyCoverageMode.equals unless the map was altered.
            if (this.getMode() != null) {
                if (!this.getMode().equals(familyCoverageFragmentArgs.getMode())) {
                    return false;
                }
            } else if (familyCoverageFragmentArgs.getMode() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Folds dependantId, then currency, then mode. With null Strings the first argument to
        // A_2.b is (961 + 0) * 31 = 29791.
        return A_2.b((((this.getDependantId() != null ? this.getDependantId().hashCode() : 0) + 31) * 31 + (this.getCurrency() != null ? this.getCurrency().hashCode() : 0)) * 31,
                this.getMode() != null ? this.getMode().hashCode() : 0, 31, 2131296391);
    }
    @Override
    public final String toString() {
        return ((((new StringBuilder()).append("ActionLandingFragmentToFamilyCoverageFragment(actionId=").append(2131296391).append("){") + "dependantId=" + this.getDependantId() + ", ") + "currency=" + this.getCurrency() + ", ") + "mode=" + this.getMode() + "}");
    }
    public FamilyCoverageFragmentArgs(String dependantId, String currency, FamilyCoverageMode mode) {
        this.arguments = new HashMap();
        this.arguments.put("dependantId", dependantId);
        this.arguments.put("currency", currency);
        // The check runs after both Strings are stored, but a null mode throws
        // IllegalArgumentException before the object can be used.
        if (mode != null) {
            this.arguments.put("mode", mode);
        } else {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
    }
}
