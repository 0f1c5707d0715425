/*
 * Packages a service-id string and a CheckOutDetail as navigation arguments for one fixed action
 * id. The constructor validates both values and stores them in the arguments map. getArguments
 * turns that map into a Bundle, choosing Parcelable or Serializable storage for the detail, and
 * getActionId supplies the action. equals, hashCode and toString all read the same map through the
 * getters.
 */
package app.payment2;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.CheckOutDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionPaymentServiceToPaymentAmountDirections implements NavDirections {

    public final HashMap arguments;

    /**
     * Both arguments are required and a null for either throws IllegalArgumentException. Since
     * serviceIds is checked first, a null serviceIds is the one reported even if checkOutDetail is
     * also null.
     */
    public ActionPaymentServiceToPaymentAmountDirections(String serviceIds, CheckOutDetail checkOutDetail) {
        HashMap map = new HashMap();
        this.arguments = map;
        if (serviceIds == null) {
            throw new IllegalArgumentException("Argument \"serviceIds\" is marked as non-null but was passed a null value.");
        }
        map.put("serviceIds", serviceIds);
        if (checkOutDetail == null) {
            throw new IllegalArgumentException("Argument \"checkOutDetail\" is marked as non-null but was passed a null value.");
        }
        map.put("checkOutDetail", checkOutDetail);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Keys are copied only when present in the map, so a key removed from the public map is
        // absent from the Bundle rather than stored as null.
        if (this.arguments.containsKey("serviceIds")) {
            bundle.putString("serviceIds", (String) this.arguments.get("serviceIds"));
        }
        if (this.arguments.containsKey("checkOutDetail")) {
            CheckOutDetail checkOutDetail = (CheckOutDetail) this.arguments.get("checkOutDetail");
            // Parcelable storage wins when CheckOutDetail implements Parcelable. A null value also
            // takes this branch, since casting null to Parcelable succeeds and the Bundle records
            // a null entry.
            if (Parcelable.class.isAssignableFrom(CheckOutDetail.class) || checkOutDetail == null) {
                bundle.putParcelable("checkOutDetail", (Parcelable) Parcelable.class.cast(checkOutDetail));
            } else {
                // This is reached only for a non-null value whose type is not Parcelable. If the
                // type is not Serializable either, no Bundle method here can hold it and the call
                // throws UnsupportedOperationException.
                if (!Serializable.class.isAssignableFrom(CheckOutDetail.class)) {
                    throw new UnsupportedOperationException(CheckOutDetail.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("checkOutDetail", (Serializable) Serializable.class.cast(checkOutDetail));
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.actionPaymentServiceFragmentToPaymentAmountFragment;
    }

    public CheckOutDetail getCheckOutDetail() {
        return (CheckOutDetail) this.arguments.get("checkOutDetail");
    }

    public String getServiceIds() {
        return (String) this.arguments.get("serviceIds");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPaymentServiceToPaymentAmountDirections.class != obj.getClass()) {
            return false;
        }
        ActionPaymentServiceToPaymentAmountDirections actionPaymentServiceToPaymentAmountDirections = (ActionPaymentServiceToPaymentAmountDirections) obj;
        // Key presence is compared separately from the values because a missing key and a stored
        // null both read back as null through the getters.
        if (this.arguments.containsKey("serviceIds") != actionPaymentServiceToPaymentAmountDirections.arguments.containsKey("serviceIds")) {
            return false;
        }
        if (getServiceIds() == null ? actionPaymentServiceToPaymentAmountDirections.getServiceIds() != null : !getServiceIds().equals(actionPaymentServiceToPaymentAmountDirections.getServiceIds())) {
            return false;
        }
        if (this.arguments.containsKey("checkOutDetail") != actionPaymentServiceToPaymentAmountDirections.arguments.containsKey("checkOutDetail")) {
            return false;
        }
        return getCheckOutDetail() == null ? actionPaymentServiceToPaymentAmountDirections.getCheckOutDetail() == null : getCheckOutDetail().equals(actionPaymentServiceToPaymentAmountDirections.getCheckOutDetail());
    }

    @Override
    public int hashCode() {
        // The first argument to A_2.b is 31 times (31 plus the serviceIds hash). The detail hash,
        // 31 and the action id follow it, with null values hashing as 0.
        return A_2.b(((1 * 31) + (getServiceIds() != null ? getServiceIds().hashCode() : 0)) * 31, getCheckOutDetail() != null ? getCheckOutDetail().hashCode() : 0, 31, R.id.actionPaymentServiceFragmentToPaymentAmountFragment);
    }

    @Override
    public String toString() {
        return "ActionPaymentServiceFragmentToPaymentAmountFragment(actionId=" + R.id.actionPaymentServiceFragmentToPaymentAmountFragment + "){serviceIds=" + getServiceIds() + ", checkOutDetail=" + getCheckOutDetail() + "}";
    }
}
