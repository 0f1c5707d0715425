/*
 * Navigation action from the payment continue screen to the payment complete screen, carrying a
 * checkout transaction and a currency string. The constructor stores both in a public map, and
 * getArguments copies them into a Bundle for the navigation library. getActionId names the action
 * by a fixed resource id. equals, hashCode and toString read the same map through the typed
 * getters.
 */
package app.payment.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.CheckOutTransaction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class PaymentContinueToCompleteDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are put at construction, so getArguments and equals see them unless a caller later
     * removes them from the public map.
     */
    public PaymentContinueToCompleteDirections(@NonNull CheckOutTransaction checkOutComplete, @NonNull String currency) {
        this.arguments.put("checkOutComplete", checkOutComplete);
        this.arguments.put("currency", currency);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("checkOutComplete")) {
            CheckOutTransaction transaction = (CheckOutTransaction)this.arguments.get("checkOutComplete");
            // The type test is on the declared class, not the instance. If CheckOutTransaction is
            // Parcelable, or the value is null, the value goes in as a parcelable, since a null
            // passes the cast either way.
            if (Parcelable.class.isAssignableFrom(CheckOutTransaction.class) || transaction == null) {
                bundle.putParcelable("checkOutComplete", (Parcelable)Parcelable.class.cast(transaction));
            } else {
                // Falls back to Serializable; a class that is neither fails with
                // UnsupportedOperationException when the bundle is built, not at construction.
                if (!Serializable.class.isAssignableFrom(CheckOutTransaction.class)) {
                    throw new UnsupportedOperationException(CheckOutTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("checkOutComplete", (Serializable)Serializable.class.cast(transaction));
            }
        }

        // Currency is added only if its key is present, so a removed key leaves it out of the
        // bundle instead of storing null.
        if (this.arguments.containsKey("currency")) {
            bundle.putString("currency", (String)this.arguments.get("currency"));
        }

        return bundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        // The same constant is mixed into hashCode, so a change here has to be made there as well.
        return 2131296435;
    }

    @NonNull
    public CheckOutTransaction getCheckOutComplete() {
        return (CheckOutTransaction)this.arguments.get("checkOutComplete");
    }

    @NonNull
    public String getCurrency() {
        return (String)this.arguments.get("currency");
    }

    public boolean equals(Object object) {
        boolean result;
        allEqual: {
            if (this == object) {
                result = true;
            } else {
                if (object != null) {
                    decided: {
                        if (this.getClass() == object.getClass()) {
                            PaymentContinueToCompleteDirections that = (PaymentContinueToCompleteDirections)object;
                            // Compares the transaction, then the currency. Each key must be
                            // present on both sides or on neither, and the values must be equal or
                            // both null, before the break out of allEqual returns true. Any
                            // mismatch sets false and leaves through decided.
                            if (this.arguments.containsKey("checkOutComplete") == that.arguments.containsKey("checkOutComplete")) {
                                transactionEqual: {
                                    if (this.getCheckOutComplete() != null) {
                                        if (this.getCheckOutComplete().equals(that.getCheckOutComplete())) {
                                            break transactionEqual;
                                        }
                                    } else if (that.getCheckOutComplete() == null) {
                                        break transactionEqual;
                                    }

                                    result = false;
                                    break decided;
                                }

                                if (this.arguments.containsKey("currency") == that.arguments.containsKey("currency")) {
                                    if (this.getCurrency() != null) {
                                        if (this.getCurrency().equals(that.getCurrency())) {
                                            break allEqual;
                                        }
                                    } else if (that.getCurrency() == null) {
                                        break allEqual;
                                    }
                                }
                            }

                            result = false;
                            break decided;
                        }

                        result = false;
                    }

                    return result;
                }

                result = false;
            }

            return result;
        }

        return true;
    }

    public int hashCode() {
        return A_2.b(((this.getCheckOutComplete() != null ? this.getCheckOutComplete().hashCode() : 0) + 31) * 31, this.getCurrency() != null ? this.getCurrency().hashCode() : 0, 31, 2131296435);
    }

    public String toString() {
        return "ActionPaymentContinueFragmentToPaymentCompleteFragment(actionId=" + this.getActionId() + "){checkOutComplete=" + this.getCheckOutComplete() + ", currency=" + this.getCurrency() + "}";
    }
}
