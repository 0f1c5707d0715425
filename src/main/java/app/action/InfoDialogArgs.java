/*
 * Holds the text, an optional button label and an image id for an info dialog navigation action,
 * and turns them into a Bundle. The constructor always puts all four keys, with buttonName set to
 * null. Every containsKey check is therefore true for instances built here, and getArguments
 * always writes all four entries. The getters, equals, hashCode and toString read from the same
 * map.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class InfoDialogArgs implements NavDirections {
    /**
     * Raw map from argument name to value.
     */
    public final HashMap values;

    public InfoDialogArgs(int imageId, String title, String desc) {
        this.values = new HashMap();
        this.values.put("title", title);
        this.values.put("desc", desc);
        // The key is put with a null value, so it is present. getArguments still writes a null
        // button name, and getButtonName returns null.
        this.values.put("buttonName", null);
        // Boxed for the raw map; getImageId unboxes it.
        this.values.put("imageId", Integer.valueOf(imageId));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("title")) {
            bundle.putString("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("desc")) {
            bundle.putString("desc", (String) this.values.get("desc"));
        }
        if (this.values.containsKey("buttonName")) {
            // putString accepts null, so the null button name reaches the destination as an
            // explicit null entry.
            bundle.putString("buttonName", (String) this.values.get("buttonName"));
        }
        if (this.values.containsKey("imageId")) {
            bundle.putInt("imageId", ((Integer) this.values.get("imageId")).intValue());
        }
        return bundle;
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    public final String getDesc() {
        return (String) this.values.get("desc");
    }

    public final String getButtonName() {
        return (String) this.values.get("buttonName");
    }

    public final int getImageId() {
        return ((Integer) this.values.get("imageId")).intValue();
    }

    @Override
    public final int getActionId() {
        return 2131296381;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && InfoDialogArgs.class == obj.getClass()) {
            InfoDialogArgs infoDialogArgs = (InfoDialogArgs) obj;
            if (this.values.containsKey("title") != infoDialogArgs.values.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(infoDialogArgs.getTitle()) : infoDialogArgs.getTitle() != null) {
                return false;
            }
            if (this.values.containsKey("desc") != infoDialogArgs.values.containsKey("desc")) {
                return false;
            }
            if (getDesc() != null ? !getDesc().equals(infoDialogArgs.getDesc()) : infoDialogArgs.getDesc() != null) {
                return false;
            }
            if (this.values.containsKey("buttonName") != infoDialogArgs.values.containsKey("buttonName")) {
                return false;
            }
            // Two null button names compare equal, which is the normal case here because the
            // constructor always stores null.
            if (getButtonName() != null ? !getButtonName().equals(infoDialogArgs.getButtonName()) : infoDialogArgs.getButtonName() != null) {
                return false;
            }
            // The image id is compared as an int after the presence check.
            return this.values.containsKey("imageId") == infoDialogArgs.values.containsKey("imageId") && getImageId() == infoDialogArgs.getImageId();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: null strings and an image id of 7 give (((31 * 31) * 31) * 31 + 7) * 31 plus
        // the action id. Nulls count as 0, and the int arithmetic wraps on overflow.
        return (((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getDesc() != null ? getDesc().hashCode() : 0)) * 31) + (getButtonName() != null ? getButtonName().hashCode() : 0)) * 31) + getImageId()) * 31) + 2131296381;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionInfoDialog(actionId=");
        stringBuilder.append(2131296381);
        stringBuilder.append("){title=");
        stringBuilder.append(getTitle());
        stringBuilder.append(", desc=");
        stringBuilder.append(getDesc());
        stringBuilder.append(", buttonName=");
        stringBuilder.append(getButtonName());
        stringBuilder.append(", imageId=");
        // The image id is printed as a plain int.
        stringBuilder.append(getImageId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
