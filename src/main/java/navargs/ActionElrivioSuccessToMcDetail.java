/*
 * Describes one navigation action for the androidx Navigation component, carrying four named
 * arguments: id, mc, activity and activityType. Callers fill the public arguments map;
 * getArguments turns it into a Bundle, filling each absent key with null except activityType,
 * which defaults to ActivityType.transaction. The typed getters, equals, hashCode and toString all
 * read from the same map.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.McDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionElrivioSuccessToMcDetail implements NavDirections {
    /**
     * Raw map from argument name to value; the getters cast without checks, so a value of the
     * wrong type fails with ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        // Returns a fixed resource id that identifies this action; hashCode and toString include
        // it.
        return 2131296377;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __outBundle.putString("id", id);
        } else {
            __outBundle.putString("id", null);
        }
        if (arguments.containsKey("mc")) {
            McDetail mc = (McDetail) arguments.get("mc");
            // The type test is on the declared class, not on the value, and a null value always
            // takes the Parcelable branch whatever the class implements.
            if (Parcelable.class.isAssignableFrom(McDetail.class) || mc == null) {
                __outBundle.putParcelable("mc", Parcelable.class.cast(mc));
            } else if (Serializable.class.isAssignableFrom(McDetail.class)) {
                __outBundle.putSerializable("mc", Serializable.class.cast(mc));
            } else {
                // Reached only when the declared class implements neither interface and the value
                // is non-null.
                throw new UnsupportedOperationException(McDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("mc", null);
        }
        if (arguments.containsKey("activity")) {
            McActivity activity = (McActivity) arguments.get("activity");
            if (Parcelable.class.isAssignableFrom(McActivity.class) || activity == null) {
                __outBundle.putParcelable("activity", Parcelable.class.cast(activity));
            } else if (Serializable.class.isAssignableFrom(McActivity.class)) {
                __outBundle.putSerializable("activity", Serializable.class.cast(activity));
            } else {
                throw new UnsupportedOperationException(McActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("activity", null);
        }
        if (arguments.containsKey("activityType")) {
            ActivityType activityType = (ActivityType) arguments.get("activityType");
            if (Parcelable.class.isAssignableFrom(ActivityType.class) || activityType == null) {
                __outBundle.putParcelable("activityType", Parcelable.class.cast(activityType));
            } else if (Serializable.class.isAssignableFrom(ActivityType.class)) {
                __outBundle.putSerializable("activityType", Serializable.class.cast(activityType));
            } else {
                throw new UnsupportedOperationException(ActivityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent activityType is written as ActivityType.transaction, while getActivityType
            // still returns null for it.
            __outBundle.putSerializable("activityType", ActivityType.transaction);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public final String getId() {
        // Returns null both for an absent key and for a key mapped to null.
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public final McDetail getMc() {
        return (McDetail) arguments.get("mc");
    }

    @SuppressWarnings({"unchecked", "null"})
    public final McActivity getActivity() {
        return (McActivity) arguments.get("activity");
    }

    @SuppressWarnings({"unchecked", "null"})
    public final ActivityType getActivityType() {
        return (ActivityType) arguments.get("activityType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ActionElrivioSuccessToMcDetail that = (ActionElrivioSuccessToMcDetail) object;

        // Presence is compared before the value, so an absent key and a key mapped to null make
        // the two objects unequal.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null)
            return false;
        if (arguments.containsKey("mc") != that.arguments.containsKey("mc")) return false;
        if (getMc() != null ? !getMc().equals(that.getMc()) : that.getMc() != null)
            return false;
        if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) return false;
        if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null)
            return false;
        if (arguments.containsKey("activityType") != that.arguments.containsKey("activityType")) return false;
        if (getActivityType() != null ? !getActivityType().equals(that.getActivityType()) : that.getActivityType() != null)
            return false;

        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int hashCode() {
        int result = 1;
        // Hashes only the values, not key presence, which equals keeps consistent because equal
        // objects always have equal values.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getMc() != null ? getMc().hashCode() : 0);
        result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
        // Folds in the activity type hash and the action id
        return A_2.b(31 * result, getActivityType() != null ? getActivityType().hashCode() : 0, 31, getActionId());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        // The label names the fragments rather than this class; for an empty map all four values
        // print as null.
        return "ActionElrivioSuccessFragmentToMcDetailFragment(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", mc=" + getMc()
                + ", activity=" + getActivity()
                + ", activityType=" + getActivityType()
                + "}";
    }
}
