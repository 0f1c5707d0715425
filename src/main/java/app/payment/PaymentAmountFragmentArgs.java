/*
 * Holds two optional arguments, serviceIds and checkOutDetail, in a public map read by key. The
 * getters return null when a key is absent. equals and hashCode cover both keys, so instances
 * compare by content.
 */
package app.payment;

import com.sg.brasatix.data.model.CheckOutDetail;

import java.util.HashMap;

public final class PaymentAmountFragmentArgs {
    /**
     * No method here adds entries; callers fill the map under the keys the getters use.
     */
    public final HashMap arguments = new HashMap();

    public final CheckOutDetail getCheckOutDetail() {
        return (CheckOutDetail) this.arguments.get("checkOutDetail");
    }

    public final String getServiceIds() {
        return (String) this.arguments.get("serviceIds");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentAmountFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PaymentAmountFragmentArgs paymentAmountFragmentArgs = (PaymentAmountFragmentArgs) obj;
        // An absent key and a key mapped to null are unequal, because presence is compared before
        // the values.
        if (this.arguments.containsKey("serviceIds") != paymentAmountFragmentArgs.arguments.containsKey("serviceIds")) {
            return false;
        }
        if (getServiceIds() == null ? paymentAmountFragmentArgs.getServiceIds() != null : !getServiceIds().equals(paymentAmountFragmentArgs.getServiceIds())) {
            return false;
        }
        if (this.arguments.containsKey("checkOutDetail") != paymentAmountFragmentArgs.arguments.containsKey("checkOutDetail")) {
            return false;
        }
        if (getCheckOutDetail() == null ? paymentAmountFragmentArgs.getCheckOutDetail() != null : !getCheckOutDetail().equals(paymentAmountFragmentArgs.getCheckOutDetail())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (s + 31) * 31 + c, with nulls counting as 0. With both null the result is 961.
        return (((getServiceIds() != null ? getServiceIds().hashCode() : 0) + 31) * 31) + (getCheckOutDetail() != null ? getCheckOutDetail().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentAmountFragmentArgs{serviceIds=");
        sb.append(getServiceIds());
        sb.append(", checkOutDetail=");
        sb.append(getCheckOutDetail());
        sb.append("}");
        return sb.toString();
    }
}
