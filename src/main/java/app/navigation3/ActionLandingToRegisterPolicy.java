/*
 * Holds a RegisterUser and a currency string as the arguments of one navigation action. The
 * constructor stores both as passed, nulls included, in the public map. getArguments copies them
 * into a Bundle, while equals, hashCode and toString use the getters, which cast the map values
 * back.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.RegisterUser;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLandingToRegisterPolicy implements NavDirections {
	public final HashMap arguments;

	public ActionLandingToRegisterPolicy(RegisterUser user, String currency) {
		this.arguments = new HashMap();
		this.arguments.put("user", user);
		this.arguments.put("currency", currency);
	}

	@Override
	public int getActionId() {
		return 2131296398;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap arguments = this.arguments;
		if (arguments.containsKey("user")) {
			RegisterUser user = (RegisterUser) arguments.get("user");
			// A null user is written with putParcelable regardless of type. Otherwise RegisterUser
			// is written as Parcelable if it implements that, else as Serializable, and a type
			// with neither throws UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(RegisterUser.class) || user == null) {
				bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
			} else if (Serializable.class.isAssignableFrom(RegisterUser.class)) {
				bundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
			} else {
				throw new UnsupportedOperationException(RegisterUser.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		if (arguments.containsKey("currency")) {
			String currency = (String) arguments.get("currency");
			// putString accepts null, so a null currency still creates the key.
			bundle.putString("currency", currency);
		}
		return bundle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && getClass() == object.getClass()) {
			ActionLandingToRegisterPolicy that = (ActionLandingToRegisterPolicy) object;
			// Key presence is checked before each value, so a removed entry never equals one
			// mapped to null.
			if (this.arguments.containsKey("user") != that.arguments.containsKey("user")) {
				return false;
			}
			if (this.getUser() != null ? !this.getUser().equals(that.getUser()) : that.getUser() != null) {
				return false;
			}
			if (this.arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
				return false;
			}
			return this.getCurrency() != null ? this.getCurrency().equals(that.getCurrency()) : that.getCurrency() == null;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getUser() != null ? this.getUser().hashCode() : 0);
		// The user hash (0 for null) is first added to 31 * 1. That total times 31 goes to A_2.b
		// with the currency hash, 31 and the action id.
		return A_2.b(31 * result, this.getCurrency() != null ? this.getCurrency().hashCode() : 0, 31, this.getActionId());
	}

	@Override
	public String toString() {
		return "ActionLandingFragmentToRegisterPolicyFragment(actionId=" + getActionId() + "){"
				+ "user=" + getUser() + ", "
				+ "currency=" + getCurrency()
				+ "}";
	}

	@SuppressWarnings("unchecked")
	public RegisterUser getUser() {
		return (RegisterUser) this.arguments.get("user");
	}

	@SuppressWarnings("unchecked")
	public String getCurrency() {
		return (String) this.arguments.get("currency");
	}
}
