/*
 * Describes one navigation action, identified by a resource id, that carries an activity id, an
 * activity type and an optional activity number. The constructor stores the values in the shared
 * arguments map. The getters, getArguments, equals, hashCode and toString all read from that same
 * map, so any entry a caller puts into the public map later shows up in each of them. getArguments
 * turns the map into a Bundle for the androidx Navigation library and writes activityNo as null
 * whenever the map has no entry for it.
 */
package app.elrivio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityType;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionElrivioHistoryFragmentToActivityHistoryFragment implements NavDirections {
  /**
   * Raw map keyed by argument name; it is public and mutable, so a caller can add or replace
   * entries such as activityNo after construction.
   */
  @NotNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionElrivioHistoryFragmentToActivityHistoryFragment(@NotNull String activityId,
      @NotNull ActivityType activityType) {
    // Rejects a null activityType before anything is stored, so a failed call never leaves a
    // partly filled map.
    if (activityType == null) {
      throw new IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("activityId", activityId);
    this.arguments.put("activityType", activityType);
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public final String getActivityId() {
    return (String) arguments.get("activityId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public final ActivityType getActivityType() {
    return (ActivityType) arguments.get("activityType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getActivityNo() {
    // Returns null unless a caller has put an activityNo entry into the public map, because the
    // constructor never sets it.
    return (String) arguments.get("activityNo");
  }

  @Override
  public final int getActionId() {
    return R.id.action__elrivio_history_fragment_to_activity_history_fragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NotNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activityId")) {
      String activityId = (String) arguments.get("activityId");
      __result.putString("activityId", activityId);
    }
    if (arguments.containsKey("activityType")) {
      ActivityType activityType = (ActivityType) arguments.get("activityType");
      // The branch is chosen from ActivityType's class, not from the value: a null value always
      // takes the Parcelable path and is stored as a null entry, while a non-null value goes to
      // putSerializable when ActivityType is Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(ActivityType.class) || activityType == null) {
        __result.putParcelable("activityType", (Parcelable) Parcelable.class.cast(activityType));
      } else if (Serializable.class.isAssignableFrom(ActivityType.class)) {
        __result.putSerializable("activityType", (Serializable) Serializable.class.cast(activityType));
      } else {
        throw new UnsupportedOperationException(ActivityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("activityNo")) {
      String activityNo = (String) arguments.get("activityNo");
      __result.putString("activityNo", activityNo);
    } else {
      // Without an entry the key is still written with a null value, so the receiving side always
      // finds activityNo present.
      __result.putString("activityNo", null);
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
    ActionElrivioHistoryFragmentToActivityHistoryFragment that = (ActionElrivioHistoryFragmentToActivityHistoryFragment) object;
    // Whether each key is present is checked before its value, so one object missing a key and
    // another mapping that key to null are not equal.
    if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
      return false;
    }
    if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
        return false;
    }
    if (arguments.containsKey("activityType") != that.arguments.containsKey("activityType")) {
      return false;
    }
    if (getActivityType() != null ? !getActivityType().equals(that.getActivityType()) : that.getActivityType() != null) {
        return false;
    }
    if (arguments.containsKey("activityNo") != that.arguments.containsKey("activityNo")) {
      return false;
    }
    if (getActivityNo() != null ? !getActivityNo().equals(that.getActivityNo()) : that.getActivityNo() != null) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Only values feed the hash, not key presence, so objects that equals treats as equal share a
    // hash. Example with all three values null: 1 becomes 31, 961, 29791, and then 31*29791 +
    // actionId = 923521 + actionId.
    result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
    result = 31 * result + (getActivityType() != null ? getActivityType().hashCode() : 0);
    result = 31 * result + (getActivityNo() != null ? getActivityNo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return  "ActionElrivioHistoryFragmentToActivityHistoryFragment(actionId=" + getActionId() +"){"+
        "activityId=" + getActivityId() +
        ", activityType=" + getActivityType() +
        ", activityNo=" + getActivityNo() +
    "}";
  }
}
