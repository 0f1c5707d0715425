/*
 * Carries a dependant id, a currency and an ElrivioHistory claim to a detail destination. The
 * constructor takes only the two Strings and stores null for claim, so a claim is present only if
 * it is later put into the public map. getArguments writes all three keys into a Bundle. equals,
 * hashCode and toString read through the same getters, so instances with equal Strings and null
 * claims compare equal.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.ElrivioHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class ElrivioDetailFragmentArgs implements androidx.navigation.NavDirections {
    /**
     * The constructor inserts all three keys, so containsKey is true for each unless the mutable
     * map is altered. Stored values must match the getter casts.
     */
    public final HashMap arguments;
    @Override
    public final int getActionId() { return 2131296389; }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("dependantId")) {
            String dependantId = (String) arguments.get("dependantId");
            bundle.putString("dependantId", dependantId);
        }
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            bundle.putString("currency", currency);
        }
        // Always true for a freshly built instance, so the Bundle gets a claim key even when its
        // value is null.
        if (arguments.containsKey("claim")) {
            ElrivioHistory claim = (ElrivioHistory) arguments.get("claim");
            // The declared class decides the branch. A null claim always takes the Parcelable
            // path, so a fresh instance never reaches the exception. Only a non-null claim whose
            // class is neither Parcelable nor Serializable throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ElrivioHistory.class) || claim == null) {
                bundle.putParcelable("claim", (Parcelable) Parcelable.class.cast(claim));
            } else {
                if (!Serializable.class.isAssignableFrom(ElrivioHistory.class)) {
                    throw new UnsupportedOperationException(ElrivioHistory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("claim", (Serializable) Serializable.class.cast(claim));
            }
        }
        return bundle;
    }
    public final ElrivioHistory getClaim() {
        return (ElrivioHistory) ((HashMap) this.arguments).get("claim");
    }
    public final String getCurrency() {
        return (String) ((HashMap) this.arguments).get("currency");
    }
    public final String getDependantId() {
        return (String) ((HashMap) this.arguments).get("dependantId");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ElrivioDetailFragmentArgs.class == object.getClass()) {
            ElrivioDetailFragmentArgs elrivioDetailFragmentArgs = (ElrivioDetailFragmentArgs) object;
            if (this.arguments.containsKey("dependantId") != elrivioDetailFragmentArgs.arguments.containsKey("dependantId")) {
                return false;
            }
            if (this.getDependantId() != null) {
                if (!this.getDependantId().equals(elrivioDetailFragmentArgs.getDependantId())) {
                    return false;
                }
            } else if (elrivioDetailFragmentArgs.getDependantId() != null) {
                return false;
            }
            if (this.arguments.containsKey("currency") != elrivioDetailFragmentArgs.arguments.containsKey("currency")) {
                return false;
            }
            if (this.getCurrency() != null) {
                if (!this.getCurrency().equals(elrivioDetailFragmentArgs.getCurrency())) {
                    return false;
                }
            } else if (elrivioDetailFragmentArgs.getCurrency() != null) {
                return false;
            }
            if (this.arguments.containsKey("claim") != elrivioDetailFragmentArgs.arguments.containsKey("claim")) {
                return false;
            }
            // A null claim on both sides counts as equal. Otherwise ElrivioHistory.equals decides.
            if (this.getClaim() != null) {
                if (!this.getClaim().equals(elrivioDetailFragmentArgs.getClaim())) {
                    return false;
                }
            } else if (elrivioDetailFragmentArgs.getClaim() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Combines dependantId, then currency, then claim. With all three null, (0 + 31) * 31 =
        // 961 and 961 * 31 = 29791 are passed to A_2.b with a zero claim hash, 31 and the action
        // id.
        return A_2.b((((this.getDependantId() != null ? this.getDependantId().hashCode() : 0) + 31) * 31 + (this.getCurrency() != null ? this.getCurrency().hashCode() : 0)) * 31,
                this.getClaim() != null ? this.getClaim().hashCode() : 0, 31, 2131296389);
    }
    @Override
    public final String toString() {
        return ((((new StringBuilder()).append("ActionLandingFragmentToElrivioDetailFragment(actionId=").append(2131296389).append("){") + "dependantId=" + this.getDependantId() + ", ") + "currency=" + this.getCurrency() + ", ") + "claim=" + this.getClaim() + "}");
    }
    public ElrivioDetailFragmentArgs(String dependantId, String currency) {
        this.arguments = new HashMap();
        this.arguments.put("dependantId", dependantId);
        this.arguments.put("currency", currency);
        // Inserting the key explicitly makes containsKey("claim") true, so getArguments and equals
        // treat it as present.
        this.arguments.put("claim", null);
    }
}
