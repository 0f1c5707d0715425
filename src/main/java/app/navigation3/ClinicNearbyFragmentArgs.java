/*
 * Builds a navigation action carrying a dependant id, a panel category count, a PanelCategory and
 * a currency. The constructor rejects a null category and stores everything in a HashMap, and
 * typed getters cast the values back out. getArguments writes each present key into a Bundle and
 * picks Parcelable or Serializable storage for the category from its declared class. equals,
 * hashCode and toString read through the same getters.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.PanelCategory;

import java.io.Serializable;
import java.util.HashMap;

public final class ClinicNearbyFragmentArgs implements androidx.navigation.NavDirections {
    /**
     * The constructor always fills all four keys, so each containsKey check is true for an
     * unchanged map. The field is public and mutable, and each value must keep its expected type
     * or the getters throw ClassCastException.
     */
    public final HashMap arguments;
    @Override
    public final int getActionId() { return 2131296388; }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("dependantId")) {
            String dependantId = (String) arguments.get("dependantId");
            bundle.putString("dependantId", dependantId);
        }
        if (arguments.containsKey("panelCategoryCount")) {
            // Unboxes the stored Integer. The constructor always puts the count, so this fails
            // only if the map is later made to hold null or another type there.
            int panelCategoryCount = (Integer) arguments.get("panelCategoryCount");
            bundle.putInt("panelCategoryCount", panelCategoryCount);
        }
        if (arguments.containsKey("category")) {
            PanelCategory category = (PanelCategory) arguments.get("category");
            // The test is on the declared class, not the value: if PanelCategory implements
            // Parcelable every category goes this way. A null value also takes this branch because
            // casting null succeeds. Otherwise the type must be Serializable, which every enum is,
            // or UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(PanelCategory.class) || category == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
            } else {
                if (!Serializable.class.isAssignableFrom(PanelCategory.class)) {
                    throw new UnsupportedOperationException(PanelCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
            }
        }
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            bundle.putString("currency", currency);
        }
        return bundle;
    }
    public final PanelCategory getCategory() {
        return (PanelCategory) ((HashMap) this.arguments).get("category");
    }
    public final String getCurrency() {
        return (String) ((HashMap) this.arguments).get("currency");
    }
    public final String getDependantId() {
        return (String) ((HashMap) this.arguments).get("dependantId");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ClinicNearbyFragmentArgs.class == object.getClass()) {
            ClinicNearbyFragmentArgs clinicNearbyFragmentArgs = (ClinicNearbyFragmentArgs) object;
            if (this.arguments.containsKey("dependantId") != clinicNearbyFragmentArgs.arguments.containsKey("dependantId")) {
                return false;
            }
            if (this.getDependantId() != null) {
                if (!this.getDependantId().equals(clinicNearbyFragmentArgs.getDependantId())) {
                    return false;
                }
            } else if (clinicNearbyFragmentArgs.getDependantId() != null) {
                return false;
            }
            if (this.arguments.containsKey("panelCategoryCount") != clinicNearbyFragmentArgs.arguments.containsKey("panelCategoryCount")) {
                return false;
            }
            // Compared as unboxed ints, so equal counts match even when boxed separately.
            if (this.getPanelCategoryCount() != clinicNearbyFragmentArgs.getPanelCategoryCount()) {
                return false;
            }
            if (this.arguments.containsKey("category") != clinicNearbyFragmentArgs.arguments.containsKey("category")) {
                return false;
            }
            if (this.getCategory() != null) {
                if (!this.getCategory().equals(clinicNearbyFragmentArgs.getCategory())) {
                    return false;
                }
            } else if (clinicNearbyFragmentArgs.getCategory() != null) {
                return false;
            }
            if (this.arguments.containsKey("currency") != clinicNearbyFragmentArgs.arguments.containsKey("currency")) {
                return false;
            }
            if (this.getCurrency() != null) {
                if (!this.getCurrency().equals(clinicNearbyFragmentArgs.getCurrency())) {
                    return false;
                }
            } else if (clinicNearbyFragmentArgs.getCurrency() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    public final int getPanelCategoryCount() {
        return (Integer) ((HashMap) this.arguments).get("panelCategoryCount");
    }
    @Override
    public final int hashCode() {
        // With a null dependantId the seed is (0 + 31) * 31 = 961.
        int hash = ((this.getDependantId() != null ? this.getDependantId().hashCode() : 0) + 31) * 31;
        // Adds the count to the seed, multiplies by 31, adds the category hash and multiplies
        // again. A_2.b then gets that value, the currency hash, 31 and the action id. For example,
        // count 2 with a null id gives (2 + 961) * 31 = 29853 before the category term.
        return A_2.b(((this.getPanelCategoryCount() + hash) * 31 + (this.getCategory() != null ? this.getCategory().hashCode() : 0)) * 31,
                this.getCurrency() != null ? this.getCurrency().hashCode() : 0, 31, 2131296388);
    }
    @Override
    public final String toString() {
        return (((((new StringBuilder()).append("ActionLandingFragmentToClinicNearbyFragment(actionId=").append(2131296388).append("){") + "dependantId=" + this.getDependantId() + ", ") + "panelCategoryCount=" + this.getPanelCategoryCount() + ", ") + "category=" + this.getCategory() + ", ") + "currency=" + this.getCurrency() + "}");
    }
    public ClinicNearbyFragmentArgs(String dependantId, int panelCategoryCount, PanelCategory category, String currency) {
        this.arguments = new HashMap();
        this.arguments.put("dependantId", dependantId);
        this.arguments.put("panelCategoryCount", panelCategoryCount);
        // A null category throws IllegalArgumentException after dependantId and count are already
        // in the map, but the half-built object is never returned. Currency may be null and is
        // stored only on this path.
        if (category != null) {
            this.arguments.put("category", category);
            this.arguments.put("currency", currency);
        } else {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
    }
}
