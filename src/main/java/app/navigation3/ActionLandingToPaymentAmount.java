/*
 * Holds the two arguments of one navigation action, a serviceIds string and a CheckOutDetail, and
 * converts them into a Bundle. The constructor stores both as given, nulls included, so
 * getArguments writes both keys. equals, hashCode and toString read them back through the typed
 * getters.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.CheckOutDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLandingToPaymentAmount implements NavDirections {
	public final HashMap arguments;

	public ActionLandingToPaymentAmount(String serviceIds, CheckOutDetail checkOutDetail) {
		this.arguments = new HashMap();
		// Null values are stored as entries, not skipped, so both keys are present even when their
		// values are null.
		this.arguments.put("serviceIds", serviceIds);
		this.arguments.put("checkOutDetail", checkOutDetail);
	}

	@Override
	public int getActionId() {
		return 2131296395;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap arguments = this.arguments;
		// The containsKey guards only matter if a caller removes entries from the public map. A
		// removed key is left out of the Bundle with no default.
		if (arguments.containsKey("serviceIds")) {
			String serviceIds = (String) arguments.get("serviceIds");
			bundle.putString("serviceIds", serviceIds);
		}
		if (arguments.containsKey("checkOutDetail")) {
			CheckOutDetail checkOutDetail = (CheckOutDetail) arguments.get("checkOutDetail");
			// A null checkOutDetail takes the putParcelable path. A non-null one is written as
			// Parcelable if CheckOutDetail implements it, otherwise as Serializable, and
			// getArguments throws if it is neither.
			if (Parcelable.class.isAssignableFrom(CheckOutDetail.class) || checkOutDetail == null) {
				bundle.putParcelable("checkOutDetail", (Parcelable) Parcelable.class.cast(checkOutDetail));
			} else if (Serializable.class.isAssignableFrom(CheckOutDetail.class)) {
				bundle.putSerializable("checkOutDetail", (Serializable) Serializable.class.cast(checkOutDetail));
			} else {
				throw new UnsupportedOperationException(CheckOutDetail.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		return bundle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && getClass() == object.getClass()) {
			ActionLandingToPaymentAmount that = (ActionLandingToPaymentAmount) object;
			// Presence is compared before value, so an absent key differs from a key mapped to
			// null.
			if (this.arguments.containsKey("serviceIds") != that.arguments.containsKey("serviceIds")) {
				return false;
			}
			if (this.getServiceIds() != null ? !this.getServiceIds().equals(that.getServiceIds()) : that.getServiceIds() != null) {
				return false;
			}
			if (this.arguments.containsKey("checkOutDetail") != that.arguments.containsKey("checkOutDetail")) {
				return false;
			}
			return this.getCheckOutDetail() != null ? this.getCheckOutDetail().equals(that.getCheckOutDetail()) : that.getCheckOutDetail() == null;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getServiceIds() != null ? this.getServiceIds().hashCode() : 0);
		// With serviceIds null the running value is 31 * 1 + 0 = 31. That value times 31, the
		// checkOutDetail hash (0 if null), 31 and the action id are passed to A_2.b.
		return A_2.b(31 * result, this.getCheckOutDetail() != null ? this.getCheckOutDetail().hashCode() : 0, 31, this.getActionId());
	}

	@Override
	public String toString() {
		return "ActionLandingFragmentToPaymentAmountFragment(actionId=" + getActionId() + "){"
				+ "serviceIds=" + getServiceIds() + ", "
				+ "checkOutDetail=" + getCheckOutDetail()
				+ "}";
	}

	@SuppressWarnings("unchecked")
	public String getServiceIds() {
		return (String) this.arguments.get("serviceIds");
	}

	@SuppressWarnings("unchecked")
	public CheckOutDetail getCheckOutDetail() {
		return (CheckOutDetail) this.arguments.get("checkOutDetail");
	}
}
