/*
 * Packages the two ActivityFilter arguments of one navigation action and turns them into a Bundle
 * for the destination. The constructor stores both values in the shared map under fixed string
 * keys. getArguments, the getters, equals, hashCode and toString all read that same map, so the
 * key strings must match in every member. The constructor always puts both keys, so for instances
 * built here every containsKey check is true, even when a value is null.
 */
package app.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.ActivityFilter;

import java.io.Serializable;
import java.util.HashMap;

public final class ActivityFilterSheetArgs implements NavDirections {
    /**
     * Backing store for every argument, keyed by argument name. The map is raw, so each reader
     * casts the value back to its type.
     */
    public final HashMap values;

    public ActivityFilterSheetArgs(ActivityFilter defaultFilter, ActivityFilter filter) {
        this.values = new HashMap();
        this.values.put("defaultFilter", defaultFilter);
        this.values.put("filter", filter);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("defaultFilter")) {
            ActivityFilter defaultFilter = (ActivityFilter) this.values.get("defaultFilter");
            // Parcelable is tried first. A null value also takes this branch, because casting null
            // succeeds for any type, and the Bundle then holds null under the key. Serializable is
            // used only when the class is not Parcelable.
            if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || defaultFilter == null) {
                bundle.putParcelable("defaultFilter", Parcelable.class.cast(defaultFilter));
            } else if (Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                bundle.putSerializable("defaultFilter", Serializable.class.cast(defaultFilter));
            } else {
                // Reached only when the class implements neither interface, so the failure
                // surfaces when the Bundle is built, not at construction.
                throw new UnsupportedOperationException(ActivityFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("filter")) {
            ActivityFilter filter = (ActivityFilter) this.values.get("filter");
            if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || filter == null) {
                bundle.putParcelable("filter", Parcelable.class.cast(filter));
            } else if (Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                bundle.putSerializable("filter", Serializable.class.cast(filter));
            } else {
                throw new UnsupportedOperationException(ActivityFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final ActivityFilter getDefaultFilter() {
        return (ActivityFilter) this.values.get("defaultFilter");
    }

    public final ActivityFilter getFilter() {
        return (ActivityFilter) this.values.get("filter");
    }

    @Override
    public final int getActionId() {
        // Fixed action id returned to the navigation library; hashCode and toString reuse the same
        // constant.
        return 2131296349;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActivityFilterSheetArgs.class == obj.getClass()) {
            ActivityFilterSheetArgs activityFilterSheetArgs = (ActivityFilterSheetArgs) obj;
            // Presence is compared before value, so a missing key and a key mapped to null count
            // as different.
            if (this.values.containsKey("defaultFilter") != activityFilterSheetArgs.values.containsKey("defaultFilter")) {
                return false;
            }
            if (getDefaultFilter() != null ? !getDefaultFilter().equals(activityFilterSheetArgs.getDefaultFilter()) : activityFilterSheetArgs.getDefaultFilter() != null) {
                return false;
            }
            if (this.values.containsKey("filter") != activityFilterSheetArgs.values.containsKey("filter")) {
                return false;
            }
            return getFilter() != null ? getFilter().equals(activityFilterSheetArgs.getFilter()) : activityFilterSheetArgs.getFilter() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The default filter's hash (0 for null) is folded with 31 before it goes to A_2.b with
        // the filter's hash and the action id. With both filters null, the first argument is (0 +
        // 31) * 31 = 961.
        return A_2.b(((getDefaultFilter() != null ? getDefaultFilter().hashCode() : 0) + 31) * 31, getFilter() != null ? getFilter().hashCode() : 0, 31, 2131296349);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label in this text uses a different name from the class.
        stringBuilder.append("ActionCallActivityFilterBottomSheet(actionId=");
        stringBuilder.append(2131296349);
        stringBuilder.append("){defaultFilter=");
        stringBuilder.append(getDefaultFilter());
        stringBuilder.append(", filter=");
        stringBuilder.append(getFilter());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
