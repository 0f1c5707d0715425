/*
 * Gives typed read access to four navigation arguments kept in a public map, and builds value
 * equality, hashing and text form on the same getters. Nothing here fills the map, so callers must
 * put the keys before reading. The String and PanelCategory getters return null for an absent key,
 * but the count getter cannot handle one.
 */
package app.clinic2;

import com.sg.brasatix.data.model.PanelCategory;

import java.util.HashMap;

public final class ClinicNearbyFragmentArgs {
    public final HashMap arguments = new HashMap();

    public final PanelCategory getCategory() {
        return (PanelCategory) arguments.get("category");
    }

    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    public final String getDependantId() {
        return (String) arguments.get("dependantId");
    }

    public final int getPanelCategoryCount() {
        // Unboxing throws NullPointerException when panelCategoryCount is absent or null. equals,
        // hashCode and toString all call this getter, so they fail the same way.
        return ((Integer) arguments.get("panelCategoryCount")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClinicNearbyFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ClinicNearbyFragmentArgs clinicNearbyFragmentArgs = (ClinicNearbyFragmentArgs) obj;
        // Each field below follows the same presence-then-value pattern, so a missing key and a
        // key holding null never count as equal.
        if (this.arguments.containsKey("dependantId") != clinicNearbyFragmentArgs.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() != null) {
            if (!getDependantId().equals(clinicNearbyFragmentArgs.getDependantId())) {
                return false;
            }
        } else if (clinicNearbyFragmentArgs.getDependantId() != null) {
            return false;
        }
        // The count is compared as an int, so equal values match no matter which Integer objects
        // hold them.
        if (this.arguments.containsKey("panelCategoryCount") != clinicNearbyFragmentArgs.arguments.containsKey("panelCategoryCount") || getPanelCategoryCount() != clinicNearbyFragmentArgs.getPanelCategoryCount() || this.arguments.containsKey("category") != clinicNearbyFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(clinicNearbyFragmentArgs.getCategory())) {
                return false;
            }
        } else if (clinicNearbyFragmentArgs.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("currency") != clinicNearbyFragmentArgs.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null) {
            if (!getCurrency().equals(clinicNearbyFragmentArgs.getCurrency())) {
                return false;
            }
        } else if (clinicNearbyFragmentArgs.getCurrency() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over dependantId, count, category and currency in that order, with
        // nulls counted as 0. For example, all nulls with count 5 gives ((31*31+5)*31)*31 =
        // 928326.
        return (((((((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31) + getPanelCategoryCount()) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClinicNearbyFragmentArgs{dependantId=" + getDependantId() + ", panelCategoryCount=" + getPanelCategoryCount() + ", category=" + getCategory() + ", currency=" + getCurrency() + "}";
    }
}
