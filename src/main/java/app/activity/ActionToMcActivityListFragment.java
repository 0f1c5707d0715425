/*
 * Describes one navigation action to the activity list screen. The constructor stores a required
 * type in the arguments map, getArguments copies that map into a Bundle for the navigation
 * library, and getActionId names the action resource. Equality and hashing compare both the stored
 * values and which keys are present, so two directions with equal values but different key sets
 * are unequal.
 */
package app.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToMcActivityListFragment implements NavDirections {
    /**
     * Keys are "activity" and "type". Only the constructor writes here, so "type" is present in
     * every instance, while "activity" stays absent unless the map is filled from outside.
     */
    public final HashMap arguments;

    public ActionToMcActivityListFragment(ActivityType activityType) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null type is rejected at construction, so getArguments never has to bundle a missing
        // type.
        if (activityType != null) {
            hashMap.put("type", activityType);
            return;
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("activity")) {
            McActivity mcActivity = (McActivity) hashMap.get("activity");
            // The Bundle slot is chosen by McActivity's declared class, not by the runtime value;
            // a null value always goes to putParcelable, which stores null under the key.
            if (Parcelable.class.isAssignableFrom(McActivity.class) || mcActivity == null) {
                bundle.putParcelable("activity", (Parcelable) Parcelable.class.cast(mcActivity));
            } else if (Serializable.class.isAssignableFrom(McActivity.class)) {
                bundle.putSerializable("activity", (Serializable) Serializable.class.cast(mcActivity));
            } else {
                throw new UnsupportedOperationException(McActivity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent activity is still written as a null entry, so the receiving screen finds
            // the "activity" key either way.
            bundle.putSerializable("activity", null);
        }
        if (hashMap.containsKey("type")) {
            ActivityType activityType = (ActivityType) hashMap.get("type");
            if (Parcelable.class.isAssignableFrom(ActivityType.class) || activityType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(activityType));
            } else if (Serializable.class.isAssignableFrom(ActivityType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(activityType));
            } else {
                throw new UnsupportedOperationException(ActivityType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_MCActivityFragment_to_MCActivityListFragment;
    }

    public final McActivity getActivity() {
        return (McActivity) this.arguments.get("activity");
    }

    public final ActivityType getActivityType() {
        return (ActivityType) this.arguments.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToMcActivityListFragment.class != obj.getClass()) {
            return false;
        }
        ActionToMcActivityListFragment actionToMcActivityListFragment = (ActionToMcActivityListFragment) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("activity");
        HashMap hashMap2 = actionToMcActivityListFragment.arguments;
        if (containsKey != hashMap2.containsKey("activity")) {
            return false;
        }
        // Values are compared only after key presence has matched, so a missing key and a key
        // mapped to null are told apart by the earlier check.
        if (getActivity() == null ? actionToMcActivityListFragment.getActivity() != null : !getActivity().equals(actionToMcActivityListFragment.getActivity())) {
            return false;
        }
        if (hashMap.containsKey("type") != hashMap2.containsKey("type")) {
            return false;
        }
        if (getActivityType() == null ? actionToMcActivityListFragment.getActivityType() != null : !getActivityType().equals(actionToMcActivityListFragment.getActivityType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the activity hash, the type hash and the action id resource; with both values
        // null, the first argument is (0 + 31) * 31 = 961.
        return A_2.b(((getActivity() != null ? getActivity().hashCode() : 0) + 31) * 31, getActivityType() != null ? getActivityType().hashCode() : 0, 31, R.id.action_MCActivityFragment_to_MCActivityListFragment);
    }

    @Override
    public final String toString() {
        // Prints both argument values with fixed action id text that is not read from getActionId.
        return "ActionMcActivityFragmentToMcActivityListFragment(actionId=2131296407){activity=" + getActivity() + ", type=" + getActivityType() + "}";
    }
}
