/*
 * Describes the navigation action action_paymentAmountFragment_to_paymentContinueFragment, which
 * carries three arguments: a bill amount string, a CheckOutDetail and a CheckOutContinue. The
 * constructor stores all three in a map. getArguments copies each present entry into a Bundle,
 * putting the string in directly and each model object as Parcelable or Serializable depending on
 * its class. equals, hashCode and toString are built from the same three entries.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.CheckOutContinue;
import com.sg.brasatix.data.model.CheckOutDetail;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionPaymentAmountToContinue implements NavDirections {
    /**
     * Public and mutable. All getters and the Bundle read its current contents, and the
     * constructor stores null arguments as present keys.
     */
    public final HashMap arguments = new HashMap();

    public ActionPaymentAmountToContinue(String fullBillAmount, CheckOutDetail checkOutDetail, CheckOutContinue checkOutContinue) {
        this.arguments.put("fullBillAmount", fullBillAmount);
        this.arguments.put("checkOutDetail", checkOutDetail);
        this.arguments.put("checkOutContinue", checkOutContinue);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("fullBillAmount")) {
            // Strings go straight into the Bundle; a null amount is stored as a null string under
            // the key.
            bundle.putString("fullBillAmount", (String) this.arguments.get("fullBillAmount"));
        }
        if (this.arguments.containsKey("checkOutDetail")) {
            CheckOutDetail checkOutDetail = (CheckOutDetail) this.arguments.get("checkOutDetail");
            // The type test is on the declared class, so every instance takes the same branch. A
            // null value goes through putParcelable, because casting null never fails.
            if (Parcelable.class.isAssignableFrom(CheckOutDetail.class) || checkOutDetail == null) {
                bundle.putParcelable("checkOutDetail", (Parcelable) Parcelable.class.cast(checkOutDetail));
            } else if (Serializable.class.isAssignableFrom(CheckOutDetail.class)) {
                bundle.putSerializable("checkOutDetail", (Serializable) Serializable.class.cast(checkOutDetail));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(CheckOutDetail.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        if (this.arguments.containsKey("checkOutContinue")) {
            CheckOutContinue checkOutContinue = (CheckOutContinue) this.arguments.get("checkOutContinue");
            // Same rule as for checkOutDetail: the branch is chosen by class, and null is stored
            // as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(CheckOutContinue.class) || checkOutContinue == null) {
                bundle.putParcelable("checkOutContinue", (Parcelable) Parcelable.class.cast(checkOutContinue));
            } else if (Serializable.class.isAssignableFrom(CheckOutContinue.class)) {
                bundle.putSerializable("checkOutContinue", (Serializable) Serializable.class.cast(checkOutContinue));
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(CheckOutContinue.class.getName());
                sb2.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb2.toString());
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // equals does not compare this id, since it is the same for every instance, while hashCode
        // includes it.
        return R.id.action_paymentAmountFragment_to_paymentContinueFragment;
    }

    public final CheckOutContinue getCheckOutContinue() {
        return (CheckOutContinue) this.arguments.get("checkOutContinue");
    }

    public final CheckOutDetail getCheckOutDetail() {
        return (CheckOutDetail) this.arguments.get("checkOutDetail");
    }

    public final String getFullBillAmount() {
        return (String) this.arguments.get("fullBillAmount");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPaymentAmountToContinue.class != obj.getClass()) {
            return false;
        }
        ActionPaymentAmountToContinue actionPaymentAmountToContinue = (ActionPaymentAmountToContinue) obj;
        // Each argument is compared first by key presence and then by value, in the order amount,
        // detail, continue. The first mismatch returns false.
        if (this.arguments.containsKey("fullBillAmount") != actionPaymentAmountToContinue.arguments.containsKey("fullBillAmount")) {
            return false;
        }
        if (getFullBillAmount() == null ? actionPaymentAmountToContinue.getFullBillAmount() != null : !getFullBillAmount().equals(actionPaymentAmountToContinue.getFullBillAmount())) {
            return false;
        }
        if (this.arguments.containsKey("checkOutDetail") != actionPaymentAmountToContinue.arguments.containsKey("checkOutDetail")) {
            return false;
        }
        if (getCheckOutDetail() == null ? actionPaymentAmountToContinue.getCheckOutDetail() != null : !getCheckOutDetail().equals(actionPaymentAmountToContinue.getCheckOutDetail())) {
            return false;
        }
        if (this.arguments.containsKey("checkOutContinue") != actionPaymentAmountToContinue.arguments.containsKey("checkOutContinue")) {
            return false;
        }
        if (getCheckOutContinue() == null ? actionPaymentAmountToContinue.getCheckOutContinue() != null : !getCheckOutContinue().equals(actionPaymentAmountToContinue.getCheckOutContinue())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first argument folds the amount and detail hashes as ((f + 31) * 31 + d) * 31, with
        // nulls counting as 0, so with both null it is 29791. The continue hash and the action id
        // are passed alongside it.
        return A_2.b((((getFullBillAmount() != null ? getFullBillAmount().hashCode() : 0) + 31) * 31 + (getCheckOutDetail() != null ? getCheckOutDetail().hashCode() : 0)) * 31,
                getCheckOutContinue() != null ? getCheckOutContinue().hashCode() : 0, 31, R.id.action_paymentAmountFragment_to_paymentContinueFragment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionPaymentAmountFragmentToPaymentContinueFragment(actionId=");
        sb.append(R.id.action_paymentAmountFragment_to_paymentContinueFragment);
        sb.append("){fullBillAmount=");
        sb.append(getFullBillAmount());
        sb.append(", checkOutDetail=");
        sb.append(getCheckOutDetail());
        sb.append(", checkOutContinue=");
        sb.append(getCheckOutContinue());
        sb.append("}");
        return sb.toString();
    }
}
