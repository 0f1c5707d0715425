/*
 * Describes one navigation action that carries a single SchemeHistory argument. The constructor
 * stores the value in a map under "schemeHistory". getArguments turns that map into a Bundle for
 * the navigation component, and getActionId names the action resource to follow. equals, hashCode
 * and toString all read the same map entry, so two instances holding equal SchemeHistory values
 * compare equal.
 */
package app.benefits2;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.SchemeHistory;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionBenefitsSchemeHistoryToDetail implements NavDirections {
    /**
     * Public and mutable. Getters, equality and the Bundle all read whatever this map holds at
     * call time, so changes made after construction alter all of them.
     */
    public final HashMap arguments = new HashMap();

    public ActionBenefitsSchemeHistoryToDetail(SchemeHistory schemeHistory) {
        this.arguments.put("schemeHistory", schemeHistory);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // True after construction unless the map was changed. A missing key leaves the Bundle
        // empty rather than holding a null entry.
        if (this.arguments.containsKey("schemeHistory")) {
            SchemeHistory schemeHistory = (SchemeHistory) this.arguments.get("schemeHistory");
            // The Parcelable test is on the declared class, not on the value, so the branch is
            // fixed per class. A null value also takes this branch, because casting null succeeds
            // and stores a null Parcelable.
            if (Parcelable.class.isAssignableFrom(SchemeHistory.class) || schemeHistory == null) {
                bundle.putParcelable("schemeHistory", (Parcelable) Parcelable.class.cast(schemeHistory));
            } else if (Serializable.class.isAssignableFrom(SchemeHistory.class)) {
                bundle.putSerializable("schemeHistory", (Serializable) Serializable.class.cast(schemeHistory));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(SchemeHistory.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_benefitsSchemeHistoryFragment_to_benefitsSchemeHistoryDetailFragment;
    }

    public final SchemeHistory getSchemeHistory() {
        return (SchemeHistory) this.arguments.get("schemeHistory");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionBenefitsSchemeHistoryToDetail.class != obj.getClass()) {
            return false;
        }
        ActionBenefitsSchemeHistoryToDetail actionBenefitsSchemeHistoryToDetail = (ActionBenefitsSchemeHistoryToDetail) obj;
        if (this.arguments.containsKey("schemeHistory") != actionBenefitsSchemeHistoryToDetail.arguments.containsKey("schemeHistory")) {
            return false;
        }
        // A null value equals only another null value; otherwise SchemeHistory.equals decides.
        if (getSchemeHistory() == null ? actionBenefitsSchemeHistoryToDetail.getSchemeHistory() != null : !getSchemeHistory().equals(actionBenefitsSchemeHistoryToDetail.getSchemeHistory())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return A_2.b(31, getSchemeHistory() != null ? getSchemeHistory().hashCode() : 0, 31, R.id.action_benefitsSchemeHistoryFragment_to_benefitsSchemeHistoryDetailFragment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBenefitsSchemeHistoryFragmentToBenefitsSchemeHistoryDetailFragment(actionId=");
        sb.append(R.id.action_benefitsSchemeHistoryFragment_to_benefitsSchemeHistoryDetailFragment);
        sb.append("){schemeHistory=");
        sb.append(getSchemeHistory());
        sb.append("}");
        return sb.toString();
    }
}
