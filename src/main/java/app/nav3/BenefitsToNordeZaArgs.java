/*
 * Describes the navigation action from the benefits screen to the NordeZa screen, with two
 * optional string arguments, dependantId and schemeId. The constructor takes no arguments and
 * leaves the map empty, so both getters return null until a caller puts values into the public
 * map. getArguments, equals and hashCode read the same two keys.
 */
package app.nav3;

import android.os.Bundle;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class BenefitsToNordeZaArgs
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    public BenefitsToNordeZaArgs() {
    }

    public String getDependantId() {
        return (String) arguments.get("dependantId");
    }

    public String getSchemeId() {
        return (String) arguments.get("schemeId");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // An absent key is still written to the bundle with a null value, so the destination finds
        // both keys present even on a fresh instance.
        if (arguments.containsKey("dependantId")) {
            bundle.putString("dependantId", (String) arguments.get("dependantId"));
        } else {
            bundle.putString("dependantId", null);
        }
        if (arguments.containsKey("schemeId")) {
            bundle.putString("schemeId", (String) arguments.get("schemeId"));
        } else {
            bundle.putString("schemeId", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_benefitsFragment_to_nordeZaFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BenefitsToNordeZaArgs benefitsToNordeZaArgs = (BenefitsToNordeZaArgs) obj;
        // Key presence is compared before the values, so an entry explicitly holding null is not
        // equal to a missing key.
        if (arguments.containsKey("dependantId") != benefitsToNordeZaArgs.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() != null) {
            if (!getDependantId().equals(benefitsToNordeZaArgs.getDependantId())) {
                return false;
            }
        } else if (benefitsToNordeZaArgs.getDependantId() != null) {
            return false;
        }
        if (arguments.containsKey("schemeId") != benefitsToNordeZaArgs.arguments.containsKey("schemeId")) {
            return false;
        }
        if (getSchemeId() != null) {
            if (!getSchemeId().equals(benefitsToNordeZaArgs.getSchemeId())) {
                return false;
            }
        } else if (benefitsToNordeZaArgs.getSchemeId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int initial = 1 * 31;
        int schemeIdHash = 0;
        // Both values null gives result (0 + 31) * 31 = 961. A dependantId hashing to 5 gives (5 +
        // 31) * 31 = 1116. The schemeId hash and the action id are then combined in A_2.b.
        int result = ((getDependantId() != null ? getDependantId().hashCode() : 0) + initial) * 31;
        if (getSchemeId() != null) {
            schemeIdHash = getSchemeId().hashCode();
        }
        return A_2.b(result, schemeIdHash, 31, R.id.action_benefitsFragment_to_nordeZaFragment);
    }

    public String toString() {
        return "ActionBenefitsFragmentToNordeZaFragment(actionId=" + getActionId() + "){dependantId=" + getDependantId() + ", schemeId=" + getSchemeId() + "}";
    }
}
