/*
 * Holds the two optional arguments of the activity screen, the activity and its type, in a map
 * keyed "activity" and "activityType". Instances are compared by key presence and value.
 */
package app.activity;

import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;

import java.util.HashMap;

public final class McActivityFragmentArgs {
    /**
     * Starts empty, so both getters return null until a caller puts values under these keys. The
     * type key here differs from the "type" key used by the list directions.
     */
    public final HashMap arguments = new HashMap();

    public final McActivity getActivity() {
        return (McActivity) this.arguments.get("activity");
    }

    public final ActivityType getActivityType() {
        return (ActivityType) this.arguments.get("activityType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || McActivityFragmentArgs.class != obj.getClass()) {
            return false;
        }
        McActivityFragmentArgs mcActivityFragmentArgs = (McActivityFragmentArgs) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("activity");
        HashMap hashMap2 = mcActivityFragmentArgs.arguments;
        if (containsKey != hashMap2.containsKey("activity")) {
            return false;
        }
        if (getActivity() == null ? mcActivityFragmentArgs.getActivity() != null : !getActivity().equals(mcActivityFragmentArgs.getActivity())) {
            return false;
        }
        if (hashMap.containsKey("activityType") != hashMap2.containsKey("activityType")) {
            return false;
        }
        if (getActivityType() == null ? mcActivityFragmentArgs.getActivityType() != null : !getActivityType().equals(mcActivityFragmentArgs.getActivityType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both values null this gives (0 + 31) * 31 + 0 = 961; with only the type set, the
        // type hash is added to 961.
        return ((getActivity() != null ? getActivity().hashCode() : 0) + 31) * 31 + (getActivityType() != null ? getActivityType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "McActivityFragmentArgs{activity=" + getActivity() + ", activityType=" + getActivityType() + "}";
    }
}
