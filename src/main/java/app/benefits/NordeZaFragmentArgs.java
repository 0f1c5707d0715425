/*
 * Reads the NordeZa screen's two optional string arguments from a SavedStateHandle into a map that
 * the getters, equals, hashCode and toString then share. fromSavedStateHandle is the only shown
 * way to fill an instance.
 */
package app.benefits;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public final class NordeZaFragmentArgs {
	
	public final HashMap values = new HashMap();

	@NonNull
	@SuppressWarnings("unchecked")
	public static NordeZaFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		// A key missing from the handle is stored as null, so afterwards both keys are present and
		// a getter returns null for a missing argument.
		NordeZaFragmentArgs __result = new NordeZaFragmentArgs();
		if (savedStateHandle.contains("dependantId")) {
			// The cast throws ClassCastException if the handle holds a non-String value under this
			// key.
			__result.values.put("dependantId", (String) savedStateHandle.get("dependantId"));
		} else {
			__result.values.put("dependantId", null);
		}
		if (savedStateHandle.contains("schemeId")) {
			__result.values.put("schemeId", (String) savedStateHandle.get("schemeId"));
		} else {
			__result.values.put("schemeId", null);
		}
		return __result;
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
		NordeZaFragmentArgs that = (NordeZaFragmentArgs) object;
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
		// With both values null this gives 31 * (31 * 1 + 0) + 0 = 961; with only schemeId set it
		// is 961 plus that string's hash.
		int result = 1;
		result = 31 * result + (getDependantId() != null ? getDependantId().hashCode() : 0);
		result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "NordeZaFragmentArgs{"
				+ "dependantId=" + getDependantId()
				+ ", schemeId=" + getSchemeId()
				+ "}";
	}
}
