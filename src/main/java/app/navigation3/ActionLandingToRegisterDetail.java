/*
 * Packs an int clinicId and a dependantId string for one navigation action into the public
 * arguments map, then into a Bundle through putInt and putString. equals, hashCode and toString
 * read the values back through the getters.
 */
package app.navigation3;

import android.os.Bundle;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLandingToRegisterDetail implements NavDirections {
	public final HashMap arguments;

	public ActionLandingToRegisterDetail(int clinicId, String dependantId) {
		this.arguments = new HashMap();
		// The int is boxed to Integer for the map and unboxed again by getClinicId and
		// getArguments.
		this.arguments.put("clinicId", clinicId);
		this.arguments.put("dependantId", dependantId);
	}

	@Override
	public int getActionId() {
		return 2131296397;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap arguments = this.arguments;
		if (arguments.containsKey("clinicId")) {
			int clinicId = (int) arguments.get("clinicId");
			bundle.putInt("clinicId", clinicId);
		}
		if (arguments.containsKey("dependantId")) {
			String dependantId = (String) arguments.get("dependantId");
			bundle.putString("dependantId", dependantId);
		}
		return bundle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && getClass() == object.getClass()) {
			ActionLandingToRegisterDetail that = (ActionLandingToRegisterDetail) object;
			if (this.arguments.containsKey("clinicId") != that.arguments.containsKey("clinicId")) {
				return false;
			}
			if (this.getClinicId() != that.getClinicId()) {
				return false;
			}
			if (this.arguments.containsKey("dependantId") != that.arguments.containsKey("dependantId")) {
				return false;
			}
			return this.getDependantId() != null ? this.getDependantId().equals(that.getDependantId()) : that.getDependantId() == null;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// clinicId enters the hash directly. For clinicId 7 the running value is 31 * 1 + 7 = 38,
		// which is then multiplied by 31 and passed on with the dependantId hash.
		result = 31 * result + this.getClinicId();
		return A_2.b(31 * result, this.getDependantId() != null ? this.getDependantId().hashCode() : 0, 31, this.getActionId());
	}

	@Override
	public String toString() {
		return "ActionLandingFragmentToRegisterDetailFragment(actionId=" + getActionId() + "){"
				+ "clinicId=" + getClinicId() + ", "
				+ "dependantId=" + getDependantId()
				+ "}";
	}

	public int getClinicId() {
		// Unboxing throws NullPointerException if the entry is missing or null. The constructor
		// always puts an int, so this only happens if the public map is altered.
		return (int) this.arguments.get("clinicId");
	}

	@SuppressWarnings("unchecked")
	public String getDependantId() {
		return (String) this.arguments.get("dependantId");
	}
}
