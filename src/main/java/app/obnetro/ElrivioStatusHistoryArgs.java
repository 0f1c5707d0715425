/*
 * Wraps a single elrivioId argument in a string-keyed map and derives the getter, equality, hash
 * and text form from it. No method here writes to the map, so any entry must be put into the
 * public arguments field from outside. An instance with an empty map returns null from
 * getElrivioId.
 */
package app.obnetro;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class ElrivioStatusHistoryArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public String getElrivioId() {
    return (String) this.arguments.get("elrivioId");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      ElrivioStatusHistoryArgs that = (ElrivioStatusHistoryArgs)object;
      // Presence is compared before value, so an empty map and one holding elrivioId mapped to
      // null are unequal.
      if (this.arguments.containsKey("elrivioId") != that.arguments.containsKey("elrivioId")) {
        return false;
      } else {
        return this.getElrivioId() != null ? this.getElrivioId().equals(that.getElrivioId()) : that.getElrivioId() == null;
      }
    } else {
      return false;
    }
  }

  /**
   * Only elrivioId feeds the hash; a null id contributes 0, giving 31.
   */
  public int hashCode() {
    int result = 1;
    result = 31 * result + (this.getElrivioId() != null ? this.getElrivioId().hashCode() : 0);
    return result;
  }

  public String toString() {
    return "ElrivioStatusHistoryFragmentArgs{elrivioId=" + this.getElrivioId() + "}";
  }
}
