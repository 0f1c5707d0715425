/*
 * Wraps a single CheckOutDetail argument for one navigation action; the constructor stores it in
 * the public arguments map even when it is null. getArguments writes it into a Bundle, and equals,
 * hashCode and toString read it through getCheckOutDetail.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.CheckOutDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionLandingToPaymentService implements NavDirections {
	public final HashMap arguments;

	public ActionLandingToPaymentService(CheckOutDetail checkOutDetail) {
		this.arguments = new HashMap();
		this.arguments.put("checkOutDetail", checkOutDetail);
	}

	@Override
	public int getActionId() {
		return 2131296396;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap arguments = this.arguments;
		if (arguments.containsKey("checkOutDetail")) {
			CheckOutDetail checkOutDetail = (CheckOutDetail) arguments.get("checkOutDetail");
			// Null goes through putParcelable whatever the type. A non-null value is written as
			// Parcelable or Serializable, depending on what CheckOutDetail implements, and a type
			// with neither causes UnsupportedOperationException.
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
			ActionLandingToPaymentService that = (ActionLandingToPaymentService) object;
			// An absent key and a key mapped to null both read as null but compare unequal here.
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
		// result is still 1 here, so 31 is passed as the starting value, along with the
		// checkOutDetail hash (or 0 for null), 31 and the action id.
		return A_2.b(31 * result, this.getCheckOutDetail() != null ? this.getCheckOutDetail().hashCode() : 0, 31, this.getActionId());
	}

	@Override
	public String toString() {
		return "ActionLandingFragmentToPaymentServiceFragment(actionId=" + getActionId() + "){"
				+ "checkOutDetail=" + getCheckOutDetail()
				+ "}";
	}

	@SuppressWarnings("unchecked")
	public CheckOutDetail getCheckOutDetail() {
		return (CheckOutDetail) this.arguments.get("checkOutDetail");
	}
}
