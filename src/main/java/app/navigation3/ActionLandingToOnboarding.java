/*
 * Builds the navigation arguments for an action that needs a non-null LoginCountry and an optional
 * boolean preview flag. The constructor rejects a null country and stores it in the public
 * arguments map. getArguments turns the map into a Bundle, and equals, hashCode and toString read
 * it back through getCountry and getPreview.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.sg.brasatix.ui.login.LoginCountry;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLandingToOnboarding implements NavDirections {
	public final HashMap arguments;

	public ActionLandingToOnboarding(LoginCountry country) {
		this.arguments = new HashMap();
		// The check runs before storing, so a constructed instance starts with a non-null country
		// entry.
		if (country == null) {
			throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("country", country);
	}

	@Override
	public int getActionId() {
		return 2131296394;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap arguments = this.arguments;
		if (arguments.containsKey("country")) {
			LoginCountry country = (LoginCountry) arguments.get("country");
			// The country is written as Parcelable if LoginCountry implements it, otherwise as
			// Serializable. If it is neither, building the Bundle throws
			// UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(LoginCountry.class) || country == null) {
				bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(country));
			} else if (Serializable.class.isAssignableFrom(LoginCountry.class)) {
				bundle.putSerializable("country", (Serializable) Serializable.class.cast(country));
			} else {
				throw new UnsupportedOperationException(LoginCountry.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		if (arguments.containsKey("preview")) {
			boolean preview = (boolean) arguments.get("preview");
			bundle.putBoolean("preview", preview);
		} else {
			// The constructor never sets preview, so unless a caller puts it into the map the
			// Bundle carries false.
			bundle.putBoolean("preview", false);
		}
		return bundle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && getClass() == object.getClass()) {
			ActionLandingToOnboarding that = (ActionLandingToOnboarding) object;
			if (this.arguments.containsKey("country") != that.arguments.containsKey("country")) {
				return false;
			}
			if (this.getCountry() != null ? !this.getCountry().equals(that.getCountry()) : that.getCountry() != null) {
				return false;
			}
			if (this.arguments.containsKey("preview") != that.arguments.containsKey("preview")) {
				return false;
			}
			return this.getPreview() == that.getPreview();
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getCountry() != null ? this.getCountry().hashCode() : 0);
		// preview adds 1 or 0. For example, a country hash of 5 with preview true gives 31 + 5 =
		// 36, then 36 * 31 + 1 = 1117, which is multiplied by 31 before the action id is added.
		result = 31 * result + (this.getPreview() ? 1 : 0);
		result = 31 * result + this.getActionId();
		return result;
	}

	@Override
	public String toString() {
		return "ActionLandingFragmentToOnboardingFragment(actionId=" + getActionId() + "){"
				+ "country=" + getCountry() + ", "
				+ "preview=" + getPreview()
				+ "}";
	}

	@SuppressWarnings("unchecked")
	public LoginCountry getCountry() {
		return (LoginCountry) this.arguments.get("country");
	}

	public boolean getPreview() {
		// Reads false when the key is absent instead of unboxing null.
		return this.arguments.containsKey("preview") && (boolean) this.arguments.get("preview");
	}
}
