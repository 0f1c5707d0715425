/*
 * Holds three arguments, dependantId, currency and claim, in a map that fromSavedStateHandle fills
 * from a view model's saved state. Typed getters read them back, and equals, hashCode and toString
 * treat the three as one value.
 */
package app.navargs;

import com.sg.brasatix.data.model.ElrivioHistory;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ElrivioDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Casts on read, so a value of another type stored under this key throws ClassCastException
     * here rather than when stored; an absent key gives null.
     */
    @SuppressWarnings("ConstantConditions")
    public String getDependantId() {
        return (String) arguments.get("dependantId");
    }

    @SuppressWarnings("ConstantConditions")
    public String getCurrency() {
        return (String) arguments.get("currency");
    }

    @SuppressWarnings("ConstantConditions")
    public ElrivioHistory getClaim() {
        return (ElrivioHistory) arguments.get("claim");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ElrivioDetailFragmentArgs that = (ElrivioDetailFragmentArgs) object;
        // Each key is compared for presence and then for value, so a key stored as null differs
        // from one never stored.
        if (arguments.containsKey("dependantId") != that.arguments.containsKey("dependantId")) {
            return false;
        }
        if (getDependantId() != null ? !getDependantId().equals(that.getDependantId()) : that.getDependantId() != null) {
            return false;
        }
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        if (arguments.containsKey("claim") != that.arguments.containsKey("claim")) {
            return false;
        }
        return getClaim() != null ? getClaim().equals(that.getClaim()) : that.getClaim() == null;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31 in key order; null and absent both add 0.
        int result = 1;
        result = 31 * result + (getDependantId() != null ? getDependantId().hashCode() : 0);
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getClaim() != null ? getClaim().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ElrivioDetailFragmentArgs{"
                + "dependantId=" + getDependantId()
                + ", currency=" + getCurrency()
                + ", claim=" + getClaim()
                + "}";
    }


    /** The form's arguments as the saved state of its view model holds them; absent keys stay absent. */
    public static ElrivioDetailFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        ElrivioDetailFragmentArgs args = new ElrivioDetailFragmentArgs();
        // Only these three keys are copied, and without type checks; a value of the wrong type
        // shows up later as a ClassCastException from the matching getter.
        for (String key : new String[] {"dependantId", "currency", "claim"}) {
            if (handle.contains(key)) {
                args.arguments.put(key, handle.get(key));
            }
        }
        return args;
    }

}
