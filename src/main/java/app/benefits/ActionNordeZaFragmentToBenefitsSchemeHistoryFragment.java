/*
 * Carries the three optional string arguments for the navigation action from the NordeZa screen to
 * the benefits scheme history screen. The constructor puts all three into a shared map,
 * getArguments copies them into a Bundle for the navigation controller, and the getters read them
 * back. Equality, hashing and toString read the same map, so two instances match when they hold
 * the same three values.
 */
package app.benefits;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionNordeZaFragmentToBenefitsSchemeHistoryFragment implements NavDirections {
	
	/**
	 * Keyed by argument name; the constructor puts all three keys, so a null argument is present
	 * with a null value, not missing.
	 */
	public final HashMap values = new HashMap();

	@SuppressWarnings("unchecked")
	public ActionNordeZaFragmentToBenefitsSchemeHistoryFragment(@Nullable String dependantId,
			@Nullable String schemeId, @Nullable String schemeName) {
		this.values.put("dependantId", dependantId);
		this.values.put("schemeId", schemeId);
		this.values.put("schemeName", schemeName);
	}

	@NonNull
	@Override
	@SuppressWarnings("unchecked")
	public final Bundle getArguments() {
		// Each key is copied only if present; because the constructor adds all three, the Bundle
		// receives all three keys, null values included.
		Bundle __result = new Bundle();
		if (values.containsKey("dependantId")) {
			__result.putString("dependantId", (String) values.get("dependantId"));
		}
		if (values.containsKey("schemeId")) {
			__result.putString("schemeId", (String) values.get("schemeId"));
		}
		if (values.containsKey("schemeName")) {
			__result.putString("schemeName", (String) values.get("schemeName"));
		}
		return __result;
	}

	@Override
	@IdRes
	@SuppressWarnings("unchecked")
	public final int getActionId() {
		return R.id.action_nordeZaFragment_to_benefitsSchemeHistoryFragment;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public final String getDependantId() {
		return (String) values.get("dependantId");
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public final String getSchemeId() {
		return (String) values.get("schemeId");
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public final String getSchemeName() {
		return (String) values.get("schemeName");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ActionNordeZaFragmentToBenefitsSchemeHistoryFragment that = (ActionNordeZaFragmentToBenefitsSchemeHistoryFragment) object;
		// Key presence is compared before value, so an absent key and a key mapped to null count
		// as different.
		if (values.containsKey("dependantId") != that.values.containsKey("dependantId")) {
			return false;
		}
		if (getDependantId() != null ? !getDependantId().equals(that.getDependantId()) : that.getDependantId() != null) {
			return false;
		}
		if (values.containsKey("schemeId") != that.values.containsKey("schemeId")) {
			return false;
		}
		if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
			return false;
		}
		if (values.containsKey("schemeName") != that.values.containsKey("schemeName")) {
			return false;
		}
		if (getSchemeName() != null ? !getSchemeName().equals(that.getSchemeName()) : that.getSchemeName() != null) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The dependantId hash (0 for null) plus 31, times 31, plus the schemeId hash, times 31
		// again, is passed to A_2.b with the schemeName hash, 31 and the action id.
		return A_2.b((((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31
				+ (getSchemeId() != null ? getSchemeId().hashCode() : 0)) * 31,
				getSchemeName() != null ? getSchemeName().hashCode() : 0, 31, getActionId());
	}

	@Override
	public final String toString() {
		return "ActionNordeZaFragmentToBenefitsSchemeHistoryFragment(actionId=" + getActionId() + "){"
				+ "dependantId=" + getDependantId()
				+ ", schemeId=" + getSchemeId()
				+ ", schemeName=" + getSchemeName()
				+ "}";
	}
}
