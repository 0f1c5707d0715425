/*
 * Describes the navigation action from the NordeZa screen to its delayed screen, with dependantId
 * and schemeId as optional string arguments. The public map starts empty and is filled by putting
 * entries into it directly, and getArguments, the getters, equals and hashCode all read it.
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

public final class ActionNordeZaFragmentToNordeZaDelayedFragment implements NavDirections {
	
	public final HashMap values = new HashMap();

	@NonNull
	@Override
	public final Bundle getArguments() {
		// A key that is absent is still written with a null value, so the destination's Bundle
		// always holds both keys.
		Bundle __result = new Bundle();
		if (values.containsKey("dependantId")) {
			__result.putString("dependantId", (String) values.get("dependantId"));
		} else {
			__result.putString("dependantId", null);
		}
		if (values.containsKey("schemeId")) {
			__result.putString("schemeId", (String) values.get("schemeId"));
		} else {
			__result.putString("schemeId", null);
		}
		return __result;
	}

	@Override
	@IdRes
	@SuppressWarnings("unchecked")
	public final int getActionId() {
		return R.id.action_nordeZaFragment_to_nordeZaDelayedFragment;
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

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ActionNordeZaFragmentToNordeZaDelayedFragment that = (ActionNordeZaFragmentToNordeZaDelayedFragment) object;
		// Presence is checked before value, so a missing key and a key holding null are not equal.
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
		return true;
	}

	@Override
	public final int hashCode() {
		// The dependantId hash (0 for null) plus 31, times 31, is passed to A_2.b with the
		// schemeId hash, 31 and the action id.
		return A_2.b(((getDependantId() != null ? getDependantId().hashCode() : 0) + 31) * 31,
				getSchemeId() != null ? getSchemeId().hashCode() : 0, 31, getActionId());
	}

	@Override
	public final String toString() {
		return "ActionNordeZaFragmentToNordeZaDelayedFragment(actionId=" + getActionId() + "){"
				+ "dependantId=" + getDependantId()
				+ ", schemeId=" + getSchemeId()
				+ "}";
	}
}
