/*
 * Holds the dependantId, currency and mode arguments of the family coverage screen in a map and
 * gives value equality over them. The map starts empty and nothing here fills it, so each getter
 * returns null until other code puts the key. equals and hashCode read through the getters.
 */
package app.coverage.nav;

import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode;

import java.util.HashMap;

public final class FamilyCoverageFragmentArgs {

    public final HashMap arguments = new HashMap();

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    public final String getDependantId() {
        return (String) this.arguments.get("dependantId");
    }

    public final FamilyCoverageMode getMode() {
        return (FamilyCoverageMode) this.arguments.get("mode");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FamilyCoverageFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FamilyCoverageFragmentArgs familyCoverageFragmentArgs = (FamilyCoverageFragmentArgs) obj;
        // As in the checks below, key presence is tested first, so a missing key and a key mapped
        // to null are unequal. hashCode maps both to 0, which stays consistent because equals is
        // the stricter test.
        if (this.arguments.containsKey("dependantId") != familyCoverageFragmentArgs.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() == null ? familyCoverageFragmentArgs.getDependantId() != null : !getDependantId().equals(familyCoverageFragmentArgs.getDependantId())) {
            return false;
        }
        if (this.arguments.containsKey("currency") != familyCoverageFragmentArgs.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() == null ? familyCoverageFragmentArgs.getCurrency() != null : !getCurrency().equals(familyCoverageFragmentArgs.getCurrency())) {
            return false;
        }
        if (this.arguments.containsKey("mode") != familyCoverageFragmentArgs.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() == null ? familyCoverageFragmentArgs.getMode() != null : !getMode().equals(familyCoverageFragmentArgs.getMode())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Null parts count as 0. With all three null this gives ((0 + 31) * 31 + 0) * 31 + 0 =
        // 29791.
        return (((((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0)) * 31) + (getMode() != null ? getMode().hashCode() : 0);
    }

    public final String toString() {
        return "FamilyCoverageFragmentArgs{dependantId=" + getDependantId() + ", currency=" + getCurrency() + ", mode=" + getMode() + "}";
    }
}
