/*
 * Collects four required string arguments for a text info dialog from an Android Bundle into a
 * string-keyed map: title, desc, subdesc and buttonName. They are checked in that order, and
 * IllegalArgumentException names the first key missing. The typed getters cast entries from that
 * map, and equals, hashCode and toString are built from the same four values. Two instances match
 * when each key is present on both sides with equal values, or on neither.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.binding.CommonUtils;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashMap;

public final class InfoTextDialogArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static InfoTextDialogArgs fromBundle(@NonNull Bundle bundle) {
    var __result = new InfoTextDialogArgs();
    String title;
    if (CommonUtils.bundleContainsKey(bundle, InfoTextDialogArgs.class, "title")) {
      title = bundle.getString("title");
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", title);
    // desc is tested directly before the helper call, so a missing desc is reported by name.
    if (!bundle.containsKey("desc")) {
      throw new IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue");
    }

    // Stores the previous argument, then checks that the next key is present.
    if (!A_2.v(bundle, "desc", __result.arguments, "desc", "subdesc")) {
      throw new IllegalArgumentException("Required argument \"subdesc\" is missing and does not have an android:defaultValue");
    }

    String buttonName;
    // buttonName is read and stored here only when the helper returns true. No line here puts
    // subdesc itself, so getSubdesc reads whatever the helper calls leave in the map.
    if (A_2.v(bundle, "subdesc", __result.arguments, "subdesc", "buttonName")) {
      buttonName = bundle.getString("buttonName");
      __result.arguments.put("buttonName", buttonName);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) this.arguments.get("title");
  }

  @NonNull
  public String getDesc() {
    return (String) this.arguments.get("desc");
  }

  @NonNull
  public String getSubdesc() {
    return (String) this.arguments.get("subdesc");
  }

  @NonNull
  public String getButtonName() {
    return (String) this.arguments.get("buttonName");
  }

  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      InfoTextDialogArgs that = (InfoTextDialogArgs)object;
      // Key presence is checked before each value, so an entry mapped to null is not equal to an
      // absent entry, even though both getters return null.
      if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      } else if (this.arguments.containsKey("desc") != that.arguments.containsKey("desc")) {
        return false;
      } else if (this.getDesc() != null ? !this.getDesc().equals(that.getDesc()) : that.getDesc() != null) {
        return false;
      } else if (this.arguments.containsKey("subdesc") != that.arguments.containsKey("subdesc")) {
        return false;
      } else if (this.getSubdesc() != null ? !this.getSubdesc().equals(that.getSubdesc()) : that.getSubdesc() != null) {
        return false;
      } else if (this.arguments.containsKey("buttonName") != that.arguments.containsKey("buttonName")) {
        return false;
      } else if (this.getButtonName() != null ? !this.getButtonName().equals(that.getButtonName()) : that.getButtonName() != null) {
        return false;
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = 1;
    // Null strings contribute 0. Example: title "A" (hash 65) with the other three null gives 31 +
    // 65 = 96, then 2976, 92256 and 2859936.
    result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
    result = 31 * result + (this.getDesc() != null ? this.getDesc().hashCode() : 0);
    result = 31 * result + (this.getSubdesc() != null ? this.getSubdesc().hashCode() : 0);
    result = 31 * result + (this.getButtonName() != null ? this.getButtonName().hashCode() : 0);
    return result;
  }

  @NonNull
  public String toString() {
    return "InfoTextDialogArgs{title=" + this.getTitle() + ", desc=" + this.getDesc() + ", subdesc=" + this.getSubdesc() + ", buttonName=" + this.getButtonName() + "}";
  }

}
