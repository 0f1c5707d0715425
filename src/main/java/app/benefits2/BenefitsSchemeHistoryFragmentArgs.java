/*
 * Holds three optional string arguments, dependantId, schemeId and schemeName, which are read by
 * key from a public map. Each getter returns null when its key is absent or mapped to null. equals
 * and hashCode cover all three keys, so instances compare by content.
 */
package app.benefits2;

import java.util.HashMap;

public final class BenefitsSchemeHistoryFragmentArgs {
    /**
     * Nothing in this class fills the map; callers put entries under the three keys the getters
     * use.
     */
    public final HashMap arguments = new HashMap();

    public final String getDependantId() {
        return (String) this.arguments.get("dependantId");
    }

    public final String getSchemeId() {
        return (String) this.arguments.get("schemeId");
    }

    public final String getSchemeName() {
        return (String) this.arguments.get("schemeName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BenefitsSchemeHistoryFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BenefitsSchemeHistoryFragmentArgs benefitsSchemeHistoryFragmentArgs = (BenefitsSchemeHistoryFragmentArgs) obj;
        // Key presence is compared before the value, so an absent key and a key mapped to null are
        // unequal even though both getters return null.
        if (this.arguments.containsKey("dependantId") != benefitsSchemeHistoryFragmentArgs.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() == null ? benefitsSchemeHistoryFragmentArgs.getDependantId() != null : !getDependantId().equals(benefitsSchemeHistoryFragmentArgs.getDependantId())) {
            return false;
        }
        if (this.arguments.containsKey("schemeId") != benefitsSchemeHistoryFragmentArgs.arguments.containsKey("schemeId")) {
            return false;
        }
        if (getSchemeId() == null ? benefitsSchemeHistoryFragmentArgs.getSchemeId() != null : !getSchemeId().equals(benefitsSchemeHistoryFragmentArgs.getSchemeId())) {
            return false;
        }
        if (this.arguments.containsKey("schemeName") != benefitsSchemeHistoryFragmentArgs.arguments.containsKey("schemeName")) {
            return false;
        }
        if (getSchemeName() == null ? benefitsSchemeHistoryFragmentArgs.getSchemeName() != null : !getSchemeName().equals(benefitsSchemeHistoryFragmentArgs.getSchemeName())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each hash in order as ((d + 31) * 31 + s) * 31 + n, with null counting as 0. With
        // all three null the result is 961 * 31 = 29791.
        return ((((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31) + (getSchemeId() != null ? getSchemeId().hashCode() : 0)) * 31
                + (getSchemeName() != null ? getSchemeName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BenefitsSchemeHistoryFragmentArgs{dependantId=");
        sb.append(getDependantId());
        sb.append(", schemeId=");
        sb.append(getSchemeId());
        sb.append(", schemeName=");
        sb.append(getSchemeName());
        sb.append("}");
        return sb.toString();
    }
}
