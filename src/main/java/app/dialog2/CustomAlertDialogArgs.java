/*
 * Builds and holds the arguments of an alert dialog from an Android Bundle. fromBundle checks keys
 * in a fixed order and stores each value in a shared string-keyed map, and the typed getters,
 * equals, hashCode and toString all read that map. title, desc and buttonName are required, and
 * the first one missing raises IllegalArgumentException naming it. dismissibleOnTouch, tag and
 * closeOnAction fall back to true, "ARG_RETURN" and true. An instance made with the constructor
 * alone has an empty map.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.binding.CommonUtils;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashMap;

public final class CustomAlertDialogArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomAlertDialogArgs fromBundle(@NonNull Bundle bundle) {
    var __result = new CustomAlertDialogArgs();
    String title;
    if (CommonUtils.bundleContainsKey(bundle, CustomAlertDialogArgs.class, "title")) {
      title = bundle.getString("title");
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", title);
    // desc is tested on its own before the helper call, so its absence throws with a message
    // naming desc rather than buttonName.
    if (!bundle.containsKey("desc")) {
      throw new IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue");
    }

    // Stores the previous argument, then checks that the next key is present.
    if (!A_2.v(bundle, "desc", __result.arguments, "desc", "buttonName")) {
      throw new IllegalArgumentException("Required argument \"buttonName\" is missing and does not have an android:defaultValue");
    }

    Boolean dismissibleOnTouch;
    // The helper's boolean result picks the branch: true reads the flag from the bundle, false
    // stores the default true. No line here puts desc or buttonName directly, so their getters
    // read whatever the helper calls leave in arguments.
    if (A_2.v(bundle, "buttonName", __result.arguments, "buttonName", "dismissibleOnTouch")) {
      dismissibleOnTouch = bundle.getBoolean("dismissibleOnTouch");
      __result.arguments.put("dismissibleOnTouch", dismissibleOnTouch);
    } else {
      __result.arguments.put("dismissibleOnTouch", true);
    }

    String tag;
    // Unlike the required keys, tag falls back to the literal "ARG_RETURN" instead of failing, so
    // getTag returns that string when the caller passed none.
    if (bundle.containsKey("tag")) {
      tag = bundle.getString("tag");
      __result.arguments.put("tag", tag);
    } else {
      __result.arguments.put("tag", "ARG_RETURN");
    }

    Boolean closeOnAction;
    // Example: a bundle without closeOnAction yields getCloseOnAction() == true.
    if (bundle.containsKey("closeOnAction")) {
      closeOnAction = bundle.getBoolean("closeOnAction");
      __result.arguments.put("closeOnAction", closeOnAction);
    } else {
      __result.arguments.put("closeOnAction", true);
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
  public String getButtonName() {
    return (String) this.arguments.get("buttonName");
  }

  public boolean getDismissibleOnTouch() {
    // Unboxes the stored Boolean. Both branches in fromBundle put a value for this key, true by
    // default.
    return (Boolean) this.arguments.get("dismissibleOnTouch");
  }

  public String getTag() {
    return (String) this.arguments.get("tag");
  }

  public boolean getCloseOnAction() {
    return (Boolean) this.arguments.get("closeOnAction");
  }

  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      CustomAlertDialogArgs that = (CustomAlertDialogArgs)object;
      // Each argument is compared as a pair, key presence then value, in the same order fromBundle
      // reads them. The first mismatch returns false.
      if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      } else if (this.arguments.containsKey("desc") != that.arguments.containsKey("desc")) {
        return false;
      } else if (this.getDesc() != null ? !this.getDesc().equals(that.getDesc()) : that.getDesc() != null) {
        return false;
      } else if (this.arguments.containsKey("buttonName") != that.arguments.containsKey("buttonName")) {
        return false;
      } else if (this.getButtonName() != null ? !this.getButtonName().equals(that.getButtonName()) : that.getButtonName() != null) {
        return false;
      } else if (this.arguments.containsKey("dismissibleOnTouch") != that.arguments.containsKey("dismissibleOnTouch")) {
        return false;
      } else if (this.getDismissibleOnTouch() != that.getDismissibleOnTouch()) {
        return false;
      } else if (this.arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      } else if (this.getTag() != null ? !this.getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      } else if (this.arguments.containsKey("closeOnAction") != that.arguments.containsKey("closeOnAction")) {
        return false;
      } else {
        return this.getCloseOnAction() == that.getCloseOnAction();
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = 1;
    result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
    result = 31 * result + (this.getDesc() != null ? this.getDesc().hashCode() : 0);
    result = 31 * result + (this.getButtonName() != null ? this.getButtonName().hashCode() : 0);
    // Booleans add 1 for true and 0 for false. Example: with every string null and both flags
    // true, the running value goes 1, 31, 961, 29791, 923522, 28629182, 887504643. Larger sums
    // wrap in int arithmetic.
    result = 31 * result + (this.getDismissibleOnTouch() ? 1 : 0);
    result = 31 * result + (this.getTag() != null ? this.getTag().hashCode() : 0);
    result = 31 * result + (this.getCloseOnAction() ? 1 : 0);
    return result;
  }

  public String toString() {
    return "CustomAlertDialogArgs{title=" + this.getTitle() + ", desc=" + this.getDesc() + ", buttonName=" + this.getButtonName() + ", dismissibleOnTouch=" + this.getDismissibleOnTouch() + ", tag=" + this.getTag() + ", closeOnAction=" + this.getCloseOnAction() + "}";
  }
}
