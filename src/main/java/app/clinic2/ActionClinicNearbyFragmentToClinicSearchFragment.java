/*
 * Navigation action identified by R.id.action_clinicNearbyFragment_to_clinicSearchFragment that
 * carries a dependant id and a PanelCategory. The constructor stores both values in the arguments
 * map, and getArguments copies them into a Bundle when navigation needs it. The getters, equals,
 * hashCode and toString all read from that same public map, so any change to the map after
 * construction changes every one of them.
 */
package app.clinic2;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.PanelCategory;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionClinicNearbyFragmentToClinicSearchFragment implements NavDirections {
    /**
     * Keys are the argument names. The constructor puts both keys even when a value is null, so
     * containsKey stays true and null is what gets compared and bundled.
     */
    public final HashMap arguments = new HashMap();

    public ActionClinicNearbyFragmentToClinicSearchFragment(String dependantId, PanelCategory category) {
        this.arguments.put("dependantId", dependantId);
        this.arguments.put("category", category);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dependantId")) {
            bundle.putString("dependantId", (String) this.arguments.get("dependantId"));
        }
        if (this.arguments.containsKey("category")) {
            PanelCategory category = (PanelCategory) this.arguments.get("category");
            // The test checks PanelCategory's class rather than the value, so that type alone
            // picks the branch. A null category always takes the Parcelable branch and is stored
            // as a null entry, whatever the type.
            if (Parcelable.class.isAssignableFrom(PanelCategory.class) || category == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(PanelCategory.class)) {
                bundle.putSerializable("category", Serializable.class.cast(category));
            } else {
                // Reached only for a non-null category whose type is neither Parcelable nor
                // Serializable, so the failure shows up in getArguments at navigation time rather
                // than at construction.
                throw new UnsupportedOperationException(PanelCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_clinicNearbyFragment_to_clinicSearchFragment;
    }

    public final PanelCategory getCategory() {
        return (PanelCategory) this.arguments.get("category");
    }

    public final String getDependantId() {
        return (String) this.arguments.get("dependantId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionClinicNearbyFragmentToClinicSearchFragment.class != obj.getClass()) {
            return false;
        }
        ActionClinicNearbyFragmentToClinicSearchFragment actionClinicNearbyFragmentToClinicSearchFragment = (ActionClinicNearbyFragmentToClinicSearchFragment) obj;
        // Key presence is compared before the values, so an instance missing a key differs from
        // one that holds that key with null.
        if (this.arguments.containsKey("dependantId") != actionClinicNearbyFragmentToClinicSearchFragment.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() != null) {
            if (!getDependantId().equals(actionClinicNearbyFragmentToClinicSearchFragment.getDependantId())) {
                return false;
            }
        } else if (actionClinicNearbyFragmentToClinicSearchFragment.getDependantId() != null) {
            return false;
        }
        if (this.arguments.containsKey("category") != actionClinicNearbyFragmentToClinicSearchFragment.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(actionClinicNearbyFragmentToClinicSearchFragment.getCategory())) {
                return false;
            }
        } else if (actionClinicNearbyFragmentToClinicSearchFragment.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null dependantId or category adds 0 to the values passed to A_2.b.
        return A_2.b(((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31, getCategory() != null ? getCategory().hashCode() : 0, 31, 2131296364);
    }

    @Override
    public final String toString() {
        return "ActionClinicNearbyFragmentToClinicSearchFragment(actionId=" + R.id.action_clinicNearbyFragment_to_clinicSearchFragment + "){dependantId=" + getDependantId() + ", category=" + getCategory() + "}";
    }
}
