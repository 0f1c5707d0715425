/*
 * Holds the id and no arguments for the bill detail screen in a public map, and gives typed
 * getters plus value equality over that map. equals and hashCode both read through the getters, so
 * two instances match when they hold the same keys with equal values. A key that is missing reads
 * as null. No method in the class stores into the map, so its entries are whatever callers put
 * there.
 */
package app.bills.ui;

import androidx.annotation.Nullable;

import java.util.HashMap;

public final class BillDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    @Nullable
    public String getId() {
        return (String)this.arguments.get("id");
    }

    @Nullable
    public String getNo() {
        return (String)this.arguments.get("no");
    }

    /**
     * Labeled blocks stand in for nested returns: breaking out of allEqual returns true, while
     * every mismatch sets result to false and leaves through decided. Each key must be present in
     * both maps or absent from both before its values are compared.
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
                            BillDetailFragmentArgs that = (BillDetailFragmentArgs)object;
                            if (this.arguments.containsKey("id") == that.arguments.containsKey("id")) {
                                idEqual: {
                                    // Values match when both are equal or both are null; a null on
                                    // one side and a value on the other is a mismatch.
                                    if (this.getId() != null) {
                                        if (this.getId().equals(that.getId())) {
                                            break idEqual;
                                        }
                                    } else if (that.getId() == null) {
                                        break idEqual;
                                    }

                                    result = false;
                                    break decided;
                                }

                                if (this.arguments.containsKey("no") == that.arguments.containsKey("no")) {
                                    if (this.getNo() != null) {
                                        if (this.getNo().equals(that.getNo())) {
                                            break allEqual;
                                        }
                                    } else if (that.getNo() == null) {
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
        // Uses the same two values as equals, so equal args hash alike; with both values null it
        // gives (0 + 31) * 31 + 0 = 961.
        return ((this.getId() != null ? this.getId().hashCode() : 0) + 31) * 31 + (this.getNo() != null ? this.getNo().hashCode() : 0);
    }

    public String toString() {
        return "BillDetailFragmentArgs{id=" + this.getId() + ", no=" + this.getNo() + "}";
    }
}
