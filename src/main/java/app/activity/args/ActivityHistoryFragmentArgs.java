/*
 * Carries the activity-history screen's navigation arguments (activity id, activity type and
 * activity number) in a string-keyed map. fromSavedStateHandle fills the map from a view model's
 * saved state, and the typed getters cast the entries back out. equals, hashCode and toString all
 * read through those getters. A key can be absent or present with a null value, and equals treats
 * those two cases as different.
 */
package app.activity.args;

import com.sg.brasatix.data.enums.ActivityType;

import java.util.HashMap;

public final class ActivityHistoryFragmentArgs {
    /**
     * Untyped map, so each getter casts its entry and a value of the wrong type fails with
     * ClassCastException only when that getter runs.
     */
    public final HashMap values = new HashMap();

    public final String getActivityId() {
        return (String) this.values.get("activityId");
    }

    public final ActivityType getActivityType() {
        return (ActivityType) this.values.get("activityType");
    }

    public final String getActivityNo() {
        return (String) this.values.get("activityNo");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivityHistoryFragmentArgs activityHistoryFragmentArgs = (ActivityHistoryFragmentArgs) obj;
        // Key presence is compared before the value because get returns null both for a missing
        // key and for a key stored with null.
        if (this.values.containsKey("activityId") != activityHistoryFragmentArgs.values.containsKey("activityId")) {
            return false;
        }
        if (getActivityId() == null ? activityHistoryFragmentArgs.getActivityId() != null : !getActivityId().equals(activityHistoryFragmentArgs.getActivityId())) {
            return false;
        }
        if (this.values.containsKey("activityType") != activityHistoryFragmentArgs.values.containsKey("activityType")) {
            return false;
        }
        if (getActivityType() == null ? activityHistoryFragmentArgs.getActivityType() != null : !getActivityType().equals(activityHistoryFragmentArgs.getActivityType())) {
            return false;
        }
        if (this.values.containsKey("activityNo") != activityHistoryFragmentArgs.values.containsKey("activityNo")) {
            return false;
        }
        // Last field: z starts true and is cleared only when activityNo differs, with null equal
        // only to null.
        if (getActivityNo() != null) {
            if (getActivityNo().equals(activityHistoryFragmentArgs.getActivityNo())) {
                return z;
            }
        } else if (activityHistoryFragmentArgs.getActivityNo() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Absent and null entries both hash as 0, so with all three empty the result is ((0 + 31)
        // * 31 + 0) * 31 + 0 = 29791.
        int hashCode = (((getActivityId() != null ? getActivityId().hashCode() : 0) + 31) * 31 + (getActivityType() != null ? getActivityType().hashCode() : 0)) * 31 + (getActivityNo() != null ? getActivityNo().hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "ActivityHistoryFragmentArgs{activityId=" + getActivityId() + ", activityType=" + getActivityType() + ", activityNo=" + getActivityNo() + "}";
    }

    /** The arguments the navigation put in a view model's saved state. */
    public static ActivityHistoryFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        ActivityHistoryFragmentArgs args = new ActivityHistoryFragmentArgs();
        // Only keys the handle contains are copied, so a missing argument stays absent from values
        // instead of being stored as null.
        for (String key : new String[]{"activityId", "activityType", "activityNo"}) {
            if (handle.contains(key)) {
                args.values.put(key, handle.get(key));
            }
        }
        return args;
    }
}
