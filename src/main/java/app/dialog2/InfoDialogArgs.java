/*
 * Reads the four required arguments of an info dialog from an Android Bundle into a string-keyed
 * map: title, desc, buttonName and an integer imageId. Typed getters and value-based equals,
 * hashCode and toString all work over that map. fromBundle checks the keys in that order and
 * throws IllegalArgumentException naming the first absent one. No argument has a default.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.binding.CommonUtils;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashMap;

public final class InfoDialogArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static InfoDialogArgs fromBundle(@NonNull Bundle bundle) {
    var __result = new InfoDialogArgs();
    String title;
    if (CommonUtils.bundleContainsKey(bundle, InfoDialogArgs.class, "title")) {
      title = bundle.getString("title");
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", title);
    // desc gets its own containsKey test, so its absence throws with a message naming desc.
    if (!bundle.containsKey("desc")) {
      throw new IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue");
    }

    // Stores the previous argument, then checks that the next key is present.
    if (!A_2.v(bundle, "desc", __result.arguments, "desc", "buttonName")) {
      throw new IllegalArgumentException("Required argument \"buttonName\" is missing and does not have an android:defaultValue");
    }

    // Only when the helper returns true is imageId read with getInt and boxed into the map as an
    // Integer. Otherwise the method throws, so a returned instance always carries imageId.
    if (A_2.v(bundle, "buttonName", __result.arguments, "buttonName", "imageId")) {
      int imageId = bundle.getInt("imageId");
      __result.arguments.put("imageId", imageId);
    } else {
      throw new IllegalArgumentException("Required argument \"imageId\" is missing and does not have an android:defaultValue");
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

  public int getImageId() {
    // Unboxes the Integer that fromBundle stored and returns it unchanged.
    return (Integer) this.arguments.get("imageId");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      InfoDialogArgs that = (InfoDialogArgs)object;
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
      } else if (this.arguments.containsKey("imageId") != that.arguments.containsKey("imageId")) {
        return false;
      } else {
        return this.getImageId() == that.getImageId();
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
    // The int is added as is, not hashed. Example: with all strings null and imageId 5, the steps
    // give 31, 961, 29791, then 29791*31 + 5 = 923526.
    result = 31 * result + this.getImageId();
    return result;
  }

  @NonNull
  public String toString() {
    return "InfoDialogArgs{title=" + this.getTitle() + ", desc=" + this.getDesc() + ", buttonName=" + this.getButtonName() + ", imageId=" + this.getImageId() + "}";
  }
}
