/*
 * Bundles a dependant id, a currency string and an ElrivioHistory record into one navigation
 * action for the androidx Navigation library. The constructor fills the public arguments map with
 * all three entries, and every getter plus getArguments, equals, hashCode and toString reads back
 * from that map. getArguments copies the two strings directly and routes the record through
 * Parcelable or Serializable storage, so an unsupported record type shows up only when the Bundle
 * is built.
 */
package app.elrivio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;
import com.sg.brasatix.data.model.ElrivioHistory;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ActionElrivioHistoryFragmentToElrivioDetailFragment implements NavDirections {
  /**
   * Holds the three arguments under their names; because it is public and mutable, entries a
   * caller removes or replaces change what getArguments emits and how equals compares.
   */
  @NotNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionElrivioHistoryFragmentToElrivioDetailFragment(@NotNull String dependantId,
      @NotNull String currency, @NotNull ElrivioHistory claim) {
    // No null check is made here, so a null passed despite the annotations is stored and later
    // written to the Bundle as a null value.
    this.arguments.put("dependantId", dependantId);
    this.arguments.put("currency", currency);
    this.arguments.put("claim", claim);
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public final String getDependantId() {
    return (String) arguments.get("dependantId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public final String getCurrency() {
    return (String) arguments.get("currency");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public final ElrivioHistory getClaim() {
    // The cast happens on read, so a value of another type put under "claim" fails with a
    // ClassCastException here rather than when it was put.
    return (ElrivioHistory) arguments.get("claim");
  }

  @Override
  public final int getActionId() {
    // Resource id of this action; hashCode folds it in, while equals relies on the class check
    // instead of comparing it.
    return R.id.action__elrivio_history_fragment_to_elrivio_detail_fragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NotNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each entry is copied only if its key is present, and no default is written for a missing
    // key, so the Bundle then lacks that key entirely.
    if (arguments.containsKey("dependantId")) {
      String dependantId = (String) arguments.get("dependantId");
      __result.putString("dependantId", dependantId);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.putString("currency", currency);
    }
    if (arguments.containsKey("claim")) {
      ElrivioHistory claim = (ElrivioHistory) arguments.get("claim");
      // claim is written as Parcelable when ElrivioHistory implements it or the value is null,
      // otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(ElrivioHistory.class) || claim == null) {
        __result.putParcelable("claim", (Parcelable) Parcelable.class.cast(claim));
      } else if (Serializable.class.isAssignableFrom(ElrivioHistory.class)) {
        __result.putSerializable("claim", (Serializable) Serializable.class.cast(claim));
      } else {
        // Thrown when getArguments runs, not at construction, if ElrivioHistory is neither
        // Parcelable nor Serializable.
        throw new UnsupportedOperationException(ElrivioHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionElrivioHistoryFragmentToElrivioDetailFragment that = (ActionElrivioHistoryFragmentToElrivioDetailFragment) object;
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
    // The claim comparison uses ElrivioHistory's own equals, so what counts as the same claim is
    // decided in that class.
    if (getClaim() != null ? !getClaim().equals(that.getClaim()) : that.getClaim() != null) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getDependantId() != null ? getDependantId().hashCode() : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    // The claim's own hashCode feeds in, matching how equals compares it. Example with dependantId
    // "a" (hash 97) and null currency and claim: 31+97=128, then 3968, then 123008, and finally
    // 31*123008 + actionId = 3813248 + actionId.
    result = 31 * result + (getClaim() != null ? getClaim().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return  "ActionElrivioHistoryFragmentToElrivioDetailFragment(actionId=" + getActionId() +"){"+
        "dependantId=" + getDependantId() +
        ", currency=" + getCurrency() +
        ", claim=" + getClaim() +
    "}";
  }
}
