/*
 * Describes a navigation action whose four arguments, id, mc, activity and activityType, are all
 * optional and are not set by any constructor; callers put them into the public arguments map
 * directly. getArguments turns that map into a Bundle and writes a fallback for every absent key:
 * null for id, mc and activity, and ActivityType.transaction for activityType. The getters return
 * only what is in the map, so they report null for an absent activityType even though the Bundle
 * would carry transaction. equals and hashCode read the map the same way.
 */
package app.elrivio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.McDetail;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionElrivioHistoryFragmentToMcDetailFragment implements NavDirections {
  /**
   * Only source of argument values; with no constructor taking arguments it starts empty, and
   * getArguments emits defaults for every key until entries are put.
   */
  @NotNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final McDetail getMc() {
    return (McDetail) arguments.get("mc");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final McActivity getActivity() {
    return (McActivity) arguments.get("activity");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ActivityType getActivityType() {
    // Returns null when no entry exists, not the transaction default that getArguments writes.
    return (ActivityType) arguments.get("activityType");
  }

  @Override
  public final int getActionId() {
    return R.id.action__elrivio_history_fragment_to_mc_detail_fragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NotNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Example: with an empty map the Bundle gets id null, mc null, activity null and activityType
    // transaction, four keys in all.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    } else {
      __result.putString("id", null);
    }
    if (arguments.containsKey("mc")) {
      McDetail mc = (McDetail) arguments.get("mc");
      // The storage path is picked from McDetail's class; a null mc always goes to putParcelable,
      // so a present-but-null entry and an absent one both end up as a null value, though written
      // through different put methods.
      if (Parcelable.class.isAssignableFrom(McDetail.class) || mc == null) {
        __result.putParcelable("mc", (Parcelable) Parcelable.class.cast(mc));
      } else if (Serializable.class.isAssignableFrom(McDetail.class)) {
        __result.putSerializable("mc", (Serializable) Serializable.class.cast(mc));
      } else {
        throw new UnsupportedOperationException(McDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent mc is still written as a null value under its key, so the receiving side sees
      // the key either way.
      __result.putSerializable("mc", null);
    }
    if (arguments.containsKey("activity")) {
      McActivity activity = (McActivity) arguments.get("activity");
      if (Parcelable.class.isAssignableFrom(McActivity.class) || activity == null) {
        __result.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(McActivity.class)) {
        __result.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(McActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("activity", null);
    }
    if (arguments.containsKey("activityType")) {
      ActivityType activityType = (ActivityType) arguments.get("activityType");
      if (Parcelable.class.isAssignableFrom(ActivityType.class) || activityType == null) {
        __result.putParcelable("activityType", (Parcelable) Parcelable.class.cast(activityType));
      } else if (Serializable.class.isAssignableFrom(ActivityType.class)) {
        __result.putSerializable("activityType", (Serializable) Serializable.class.cast(activityType));
      } else {
        throw new UnsupportedOperationException(ActivityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default for a missing activityType, written with putSerializable whatever path a present
      // value would take.
      __result.putSerializable("activityType", ActivityType.transaction);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionElrivioHistoryFragmentToMcDetailFragment that = (ActionElrivioHistoryFragmentToMcDetailFragment) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
    }
    if (arguments.containsKey("mc") != that.arguments.containsKey("mc")) {
      return false;
    }
    if (getMc() != null ? !getMc().equals(that.getMc()) : that.getMc() != null) {
        return false;
    }
    if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
      return false;
    }
    if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
        return false;
    }
    // Key presence is compared before value, so an absent activityType and one put explicitly as
    // transaction are unequal even though both produce the same Bundle.
    if (arguments.containsKey("activityType") != that.arguments.containsKey("activityType")) {
      return false;
    }
    if (getActivityType() != null ? !getActivityType().equals(that.getActivityType()) : that.getActivityType() != null) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getMc() != null ? getMc().hashCode() : 0);
    result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
    result = 31 * result + (getActivityType() != null ? getActivityType().hashCode() : 0);
    // The action id is added last; because key presence is ignored here, an absent key and a null
    // entry hash alike, although equals still tells them apart.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return  "ActionElrivioHistoryFragmentToMcDetailFragment(actionId=" + getActionId() +"){"+
        "id=" + getId() +
        ", mc=" + getMc() +
        ", activity=" + getActivity() +
        ", activityType=" + getActivityType() +
    "}";
  }
}
