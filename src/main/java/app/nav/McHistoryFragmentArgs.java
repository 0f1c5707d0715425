/*
 * Holds a single optional id argument in a public map and gives it value semantics. Two instances
 * are equal only when both contain or both lack the id key, and the ids are equal or both null.
 */
package app.nav;

import java.util.HashMap;

public final class McHistoryFragmentArgs {
    public final HashMap arguments = new HashMap();

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            McHistoryFragmentArgs that = (McHistoryFragmentArgs) other;
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            } else {
                if (this.getId() == null) {
                    if (that.getId() == null) {
                        return result;
                    }
                } else if (this.getId().equals(that.getId())) {
                    return result;
                }

                result = false;
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Absent and null ids both hash to 31; a non-null id adds its own hash, so an id whose
        // hash is 5 gives 36.
        return 31 + (this.getId() != null ? this.getId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("McHistoryFragmentArgs{");
        builder.append("id=");
        builder.append(this.getId());
        builder.append("}");
        return builder.toString();
    }
}
