/*
 * Reads the bill amount, checkout detail and checkout continue arguments out of a public map, and
 * compares instances by those three values. equals walks the keys in a fixed order and stops at
 * the first one that is present on only one side or whose values differ. hashCode folds the same
 * three values with a factor of 31, so equal instances hash alike. No method in the class stores
 * into the map, so its entries are whatever callers placed there.
 */
package app.payment.nav;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.brasatix.data.model.CheckOutContinue;
import com.sg.brasatix.data.model.CheckOutDetail;

import java.util.HashMap;

public final class PaymentContinueFragmentArgs {
    public final HashMap arguments = new HashMap();

    @Nullable
    public String getFullBillAmount() {
        return (String)this.arguments.get("fullBillAmount");
    }

    /**
     * Casts whatever the map holds under checkOutDetail; an absent key gives null from
     * HashMap.get, and the cast passes that null through.
     */
    @NonNull
    public CheckOutDetail getCheckOutDetail() {
        return (CheckOutDetail)this.arguments.get("checkOutDetail");
    }

    @NonNull
    public CheckOutContinue getCheckOutContinue() {
        return (CheckOutContinue)this.arguments.get("checkOutContinue");
    }

    /**
     * A key counts as matching only if both maps contain it or both lack it, and the two values
     * are equal or both null. The first mismatch sets result to false and exits through decided;
     * getting past the third key breaks out of allEqual and returns true.
     */
    public boolean equals(Object object) {
        boolean result;
        allEqual: {
            if (this == object) {
                result = true;
            } else {
                if (object != null) {
                    decided: {
                        if (this.getClass() == object.getClass()) {
                            PaymentContinueFragmentArgs that = (PaymentContinueFragmentArgs)object;
                            if (this.arguments.containsKey("fullBillAmount") == that.arguments.containsKey("fullBillAmount")) {
                                amountEqual: {
                                    if (this.getFullBillAmount() != null) {
                                        if (this.getFullBillAmount().equals(that.getFullBillAmount())) {
                                            break amountEqual;
                                        }
                                    } else if (that.getFullBillAmount() == null) {
                                        break amountEqual;
                                    }

                                    result = false;
                                    break decided;
                                }

                                if (this.arguments.containsKey("checkOutDetail") == that.arguments.containsKey("checkOutDetail")) {
                                    detailEqual: {
                                        // Null and non-null are told apart before equals is
                                        // called, so a null detail on this side never throws.
                                        if (this.getCheckOutDetail() != null) {
                                            if (this.getCheckOutDetail().equals(that.getCheckOutDetail())) {
                                                break detailEqual;
                                            }
                                        } else if (that.getCheckOutDetail() == null) {
                                            break detailEqual;
                                        }

                                        result = false;
                                        break decided;
                                    }

                                    if (this.arguments.containsKey("checkOutContinue") == that.arguments.containsKey("checkOutContinue")) {
                                        if (this.getCheckOutContinue() != null) {
                                            if (this.getCheckOutContinue().equals(that.getCheckOutContinue())) {
                                                break allEqual;
                                            }
                                        } else if (that.getCheckOutContinue() == null) {
                                            break allEqual;
                                        }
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
        // Folded as ((amount + 31) * 31 + detail) * 31 + continue, with 0 for each null value;
        // with all three null that is 31 * 31 * 31 = 29791.
        return (((this.getFullBillAmount() != null ? this.getFullBillAmount().hashCode() : 0) + 31) * 31 + (this.getCheckOutDetail() != null ? this.getCheckOutDetail().hashCode() : 0)) * 31 + (this.getCheckOutContinue() != null ? this.getCheckOutContinue().hashCode() : 0);
    }

    public String toString() {
        return "PaymentContinueFragmentArgs{fullBillAmount=" + this.getFullBillAmount() + ", checkOutDetail=" + this.getCheckOutDetail() + ", checkOutContinue=" + this.getCheckOutContinue() + "}";
    }
}
