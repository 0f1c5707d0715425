/*
 * Wraps a map holding an optional CheckOutDetail under the key checkOutDetail. getCheckOutDetail
 * reads it back, and equals compares both key presence and value, so a missing key and a stored
 * null count as different.
 */
package app.payment2;

import com.sg.brasatix.data.model.CheckOutDetail;

import java.util.HashMap;

public final class PaymentServiceFragmentArgs {

    public final HashMap arguments = new HashMap();

    public CheckOutDetail getCheckOutDetail() {
        return (CheckOutDetail) this.arguments.get("checkOutDetail");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentServiceFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PaymentServiceFragmentArgs paymentServiceFragmentArgs = (PaymentServiceFragmentArgs) obj;
        if (this.arguments.containsKey("checkOutDetail") != paymentServiceFragmentArgs.arguments.containsKey("checkOutDetail")) {
            return false;
        }
        return getCheckOutDetail() == null ? paymentServiceFragmentArgs.getCheckOutDetail() == null : getCheckOutDetail().equals(paymentServiceFragmentArgs.getCheckOutDetail());
    }

    @Override
    public int hashCode() {
        // An absent or null detail contributes 0, giving 31; otherwise the result is 31 plus the
        // detail's hash.
        return 31 + (getCheckOutDetail() != null ? getCheckOutDetail().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentServiceFragmentArgs{checkOutDetail=" + getCheckOutDetail() + "}";
    }
}
