/*
 * Carries the optional arguments for one navigation action (an id string, an McDetail, an
 * McActivity and an ActivityType) in a public map that the no-argument constructor leaves empty.
 * getArguments copies them into a Bundle and fills in a default for any key left out. equals,
 * hashCode and toString read the map through the typed getters, which cast the values back and
 * return null for absent keys.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.McDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLandingToMcDetail implements NavDirections {
	/**
	 * The keys match the Bundle argument names. Nothing in this class puts entries, so a caller
	 * must put any value into this map before getArguments is used.
	 */
	public final HashMap arguments;

	public ActionLandingToMcDetail() {
		this.arguments = new HashMap();
	}

	@Override
	public int getActionId() {
		return 2131296393;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap arguments = this.arguments;
		if (arguments.containsKey("id")) {
			String id = (String) arguments.get("id");
			bundle.putString("id", id);
		} else {
			// An absent id still writes an id key holding null, so the receiver finds the key
			// either way.
			bundle.putString("id", null);
		}
		if (arguments.containsKey("mc")) {
			McDetail mc = (McDetail) arguments.get("mc");
			// A null value goes through putParcelable whatever the type. Otherwise Parcelable is
			// preferred over Serializable, and a type that is neither makes getArguments throw.
			// The checks test the declared class, not the runtime object.
			if (Parcelable.class.isAssignableFrom(McDetail.class) || mc == null) {
				bundle.putParcelable("mc", (Parcelable) Parcelable.class.cast(mc));
			} else if (Serializable.class.isAssignableFrom(McDetail.class)) {
				bundle.putSerializable("mc", (Serializable) Serializable.class.cast(mc));
			} else {
				throw new UnsupportedOperationException(McDetail.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		} else {
			bundle.putSerializable("mc", null);
		}
		if (arguments.containsKey("activity")) {
			McActivity activity = (McActivity) arguments.get("activity");
			if (Parcelable.class.isAssignableFrom(McActivity.class) || activity == null) {
				bundle.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
			} else if (Serializable.class.isAssignableFrom(McActivity.class)) {
				bundle.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
			} else {
				throw new UnsupportedOperationException(McActivity.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		} else {
			bundle.putSerializable("activity", null);
		}
		if (arguments.containsKey("activityType")) {
			ActivityType activityType = (ActivityType) arguments.get("activityType");
			if (Parcelable.class.isAssignableFrom(ActivityType.class) || activityType == null) {
				bundle.putParcelable("activityType", (Parcelable) Parcelable.class.cast(activityType));
			} else if (Serializable.class.isAssignableFrom(ActivityType.class)) {
				bundle.putSerializable("activityType", (Serializable) Serializable.class.cast(activityType));
			} else {
				throw new UnsupportedOperationException(ActivityType.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		} else {
			// Unlike the other keys, a missing activityType is written as ActivityType.transaction
			// rather than null, although getActivityType still returns null in that case.
			bundle.putSerializable("activityType", ActivityType.transaction);
		}
		return bundle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && getClass() == object.getClass()) {
			ActionLandingToMcDetail that = (ActionLandingToMcDetail) object;
			// Key presence is compared before values. A map with id mapped to null is therefore
			// not equal to one without id, even though getId returns null for both.
			if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
				return false;
			}
			if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
				return false;
			}
			if (this.arguments.containsKey("mc") != that.arguments.containsKey("mc")) {
				return false;
			}
			if (this.getMc() != null ? !this.getMc().equals(that.getMc()) : that.getMc() != null) {
				return false;
			}
			if (this.arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
				return false;
			}
			if (this.getActivity() != null ? !this.getActivity().equals(that.getActivity()) : that.getActivity() != null) {
				return false;
			}
			if (this.arguments.containsKey("activityType") != that.arguments.containsKey("activityType")) {
				return false;
			}
			return this.getActivityType() != null ? this.getActivityType().equals(that.getActivityType()) : that.getActivityType() == null;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Each field's hash is folded in with factor 31 from a start of 1, and null counts as 0.
		// With every argument absent, result goes 1, 31, 961, 29791 before the final call.
		result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
		result = 31 * result + (this.getMc() != null ? this.getMc().hashCode() : 0);
		result = 31 * result + (this.getActivity() != null ? this.getActivity().hashCode() : 0);
		return A_2.b(31 * result, this.getActivityType() != null ? this.getActivityType().hashCode() : 0, 31, this.getActionId());
	}

	@Override
	public String toString() {
		return "ActionLandingFragmentToMcDetailFragment(actionId=" + getActionId() + "){"
				+ "id=" + getId() + ", "
				+ "mc=" + getMc() + ", "
				+ "activity=" + getActivity() + ", "
				+ "activityType=" + getActivityType()
				+ "}";
	}

	@SuppressWarnings("unchecked")
	public String getId() {
		return (String) this.arguments.get("id");
	}

	@SuppressWarnings("unchecked")
	public McDetail getMc() {
		return (McDetail) this.arguments.get("mc");
	}

	@SuppressWarnings("unchecked")
	public McActivity getActivity() {
		return (McActivity) this.arguments.get("activity");
	}

	@SuppressWarnings("unchecked")
	public ActivityType getActivityType() {
		return (ActivityType) this.arguments.get("activityType");
	}
}
