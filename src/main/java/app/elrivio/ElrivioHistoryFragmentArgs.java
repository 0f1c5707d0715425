package app.elrivio;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ElrivioHistoryFragmentArgs {
  @NotNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NotNull
  public final String getElrivioId() {
    // Returns null when arguments has no elrivioId entry.
    return (String) arguments.get("elrivioId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ElrivioHistoryFragmentArgs that = (ElrivioHistoryFragmentArgs) object;
    // Key presence is compared first, so an absent elrivioId and one mapped to null are unequal.
    if (arguments.containsKey("elrivioId") != that.arguments.containsKey("elrivioId")) {
      return false;
    }
    if (getElrivioId() != null ? !getElrivioId().equals(that.getElrivioId()) : that.getElrivioId() != null) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Only the elrivioId value contributes, so objects that equals treats as equal always hash
    // alike.
    result = 31 * result + (getElrivioId() != null ? getElrivioId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return  "ElrivioHistoryFragmentArgs{"+
        "elrivioId=" + getElrivioId() +
    "}";
  }
}
