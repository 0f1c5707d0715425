/*
 * Holds the single required countryCode argument for a dialog. fromBundle reads it once from an
 * Android Bundle into a string-keyed map, and the getter, equals, hashCode and toString all read
 * that map. An instance made with the constructor alone has an empty map. A bundle without the key
 * fails at once with IllegalArgumentException.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.binding.CommonUtils;

import java.util.HashMap;

public final class CountryPickerDialogArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static CountryPickerDialogArgs fromBundle(@NonNull Bundle bundle) {
    var __result = new CountryPickerDialogArgs();
    String countryCode;
    // The presence test runs before the read, so a missing key throws instead of leaving a null
    // countryCode in the map.
    if (CommonUtils.bundleContainsKey(bundle, CountryPickerDialogArgs.class, "countryCode")) {
      countryCode = bundle.getString("countryCode");
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("countryCode", countryCode);
    return __result;
  }

  @NonNull
  public String getCountryCode() {
    return (String) this.arguments.get("countryCode");
  }

  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      CountryPickerDialogArgs that = (CountryPickerDialogArgs)object;
      // Key presence is compared first, so an instance holding countryCode mapped to null differs
      // from one with no entry, although both getters return null.
      if (this.arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
        return false;
      } else {
        return this.getCountryCode() != null ? this.getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() == null;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = 1;
    // Example: code "US" hashes to 85*31+83 = 2718, so the result is 31 + 2718 = 2749.
    result = 31 * result + (this.getCountryCode() != null ? this.getCountryCode().hashCode() : 0);
    return result;
  }

  @NonNull
  public String toString() {
    return "CountryPickerDialogArgs{countryCode=" + this.getCountryCode() + "}";
  }
}
