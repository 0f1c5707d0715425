/*
 * Navigation directions for one action. The public arguments map holds up to four values under the
 * keys id, mc, activity and activityType. getArguments turns them into a Bundle for that action
 * id. equals, hashCode and toString compare, hash and print the same four values. Callers fill the
 * map before the directions are used. The getters cast whatever is stored, so a value of the wrong
 * type fails with ClassCastException when it is read.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.McDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionMcHistoryFragmentToMcDetailFragmentArgs implements NavDirections {
    /**
     * Raw map shared by the getters and getArguments. An absent key and a key mapped to null read
     * the same through the getters, but equals tells them apart.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A missing id is still written, as a null string, so the bundle gets all four keys
        // whenever no exception is thrown.
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        } else {
            bundle.putString("id", null);
        }

        if (this.arguments.containsKey("mc")) {
            McDetail mc = (McDetail) this.arguments.get("mc");
            // The check is on the declared class, not the stored value, so every call takes the
            // same branch. A null value is put as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(McDetail.class) || mc == null) {
                bundle.putParcelable("mc", (Parcelable) Parcelable.class.cast(mc));
            } else {
                // A class that is neither Parcelable nor Serializable makes the whole call fail,
                // rather than dropping the argument.
                if (!Serializable.class.isAssignableFrom(McDetail.class)) {
                    StringBuilder message = new StringBuilder();
                    message.append(McDetail.class.getName());
                    message.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message.toString());
                }

                bundle.putSerializable("mc", (Serializable) Serializable.class.cast(mc));
            }
        } else {
            bundle.putSerializable("mc", null);
        }

        if (this.arguments.containsKey("activity")) {
            McActivity activity = (McActivity) this.arguments.get("activity");
            // Same routing as mc: Parcelable first, then Serializable, otherwise an exception.
            if (Parcelable.class.isAssignableFrom(McActivity.class) || activity == null) {
                bundle.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
            } else {
                if (!Serializable.class.isAssignableFrom(McActivity.class)) {
                    StringBuilder message = new StringBuilder();
                    message.append(McActivity.class.getName());
                    message.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message.toString());
                }

                bundle.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
            }
        } else {
            bundle.putSerializable("activity", null);
        }

        if (this.arguments.containsKey("activityType")) {
            ActivityType activityType = (ActivityType) this.arguments.get("activityType");
            if (Parcelable.class.isAssignableFrom(ActivityType.class) || activityType == null) {
                bundle.putParcelable("activityType", (Parcelable) Parcelable.class.cast(activityType));
            } else {
                if (!Serializable.class.isAssignableFrom(ActivityType.class)) {
                    StringBuilder message = new StringBuilder();
                    message.append(ActivityType.class.getName());
                    message.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message.toString());
                }

                bundle.putSerializable("activityType", (Serializable) Serializable.class.cast(activityType));
            }
        } else {
            // Only the bundle gets this default. getActivityType, equals, hashCode and toString
            // still see null when the key was never set.
            bundle.putSerializable("activityType", ActivityType.transaction);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mcHistoryFragment_to_mcDetailFragment;
    }

    public final McActivity getActivity() {
        return (McActivity) this.arguments.get("activity");
    }

    public final ActivityType getActivityType() {
        return (ActivityType) this.arguments.get("activityType");
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final McDetail getMc() {
        return (McDetail) this.arguments.get("mc");
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            ActionMcHistoryFragmentToMcDetailFragmentArgs that = (ActionMcHistoryFragmentToMcDetailFragmentArgs) other;
            // Each key is compared in two steps: first whether both maps contain it, then the
            // values, with null equal only to null. The first difference returns false.
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            } else {
                if (this.getId() == null) {
                    if (that.getId() != null) {
                        return false;
                    }
                } else if (!this.getId().equals(that.getId())) {
                    return false;
                }

                if (this.arguments.containsKey("mc") != that.arguments.containsKey("mc")) {
                    return false;
                } else {
                    if (this.getMc() == null) {
                        if (that.getMc() != null) {
                            return false;
                        }
                    } else if (!this.getMc().equals(that.getMc())) {
                        return false;
                    }

                    if (this.arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
                        return false;
                    } else {
                        if (this.getActivity() == null) {
                            if (that.getActivity() != null) {
                                return false;
                            }
                        } else if (!this.getActivity().equals(that.getActivity())) {
                            return false;
                        }

                        // The last key decides the result: true only when both activityType values
                        // are null or are equal.
                        if (this.arguments.containsKey("activityType") != that.arguments.containsKey("activityType")) {
                            return false;
                        } else {
                            if (this.getActivityType() == null) {
                                if (that.getActivityType() == null) {
                                    return result;
                                }
                            } else if (this.getActivityType().equals(that.getActivityType())) {
                                return result;
                            }

                            result = false;
                            return result;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only values are hashed, not key presence, so instances that equals tells apart may share
        // a hash; the equals and hashCode contract allows this.
        int idHash = getId() != null ? getId().hashCode() : 0;
        int mcHash = getMc() != null ? getMc().hashCode() : 0;
        int activityHash = getActivity() != null ? getActivity().hashCode() : 0;
        int activityTypeHash = getActivityType() != null ? getActivityType().hashCode() : 0;
        // With all four values null, the first argument is ((31 * 31) * 31) * 31 = 923521. That
        // partial sum and the activityType hash are passed to A_2.b together with 31 and the
        // action id.
        return A_2.b((((idHash + 31) * 31 + mcHash) * 31 + activityHash) * 31, activityTypeHash, 31,
                R.id.action_mcHistoryFragment_to_mcDetailFragment);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the action id and then each value; unset keys print as null.
        builder.append("ActionMcHistoryFragmentToMcDetailFragment(actionId=");
        builder.append(R.id.action_mcHistoryFragment_to_mcDetailFragment);
        builder.append(")");
        builder.append("{");
        builder.append("id=");
        builder.append(this.getId());
        builder.append(", ");
        builder.append("mc=");
        builder.append(this.getMc());
        builder.append(", ");
        builder.append("activity=");
        builder.append(this.getActivity());
        builder.append(", ");
        builder.append("activityType=");
        builder.append(this.getActivityType());
        builder.append("}");
        return builder.toString();
    }
}
