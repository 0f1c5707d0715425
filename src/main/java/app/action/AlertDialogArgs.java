/*
 * Holds the text and behaviour options for an alert dialog navigation action and turns them into a
 * Bundle. The constructor puts only title, desc and buttonName into the shared map. Unless
 * something else adds dismissibleOnTouch, tag or closeOnAction to the public map, getArguments
 * writes defaults for them. Every getter, equals, hashCode and toString reads the same map by the
 * same key strings.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class AlertDialogArgs implements NavDirections {
    /**
     * Raw map from argument name to value. It is public, so the optional keys can be added after
     * construction.
     */
    public final HashMap values;

    public AlertDialogArgs(String title, String desc, String buttonName) {
        this.values = new HashMap();
        this.values.put("title", title);
        this.values.put("desc", desc);
        this.values.put("buttonName", buttonName);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("title")) {
            // putString accepts null, so a null title is still written under its key.
            bundle.putString("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("desc")) {
            bundle.putString("desc", (String) this.values.get("desc"));
        }
        if (this.values.containsKey("buttonName")) {
            bundle.putString("buttonName", (String) this.values.get("buttonName"));
        }
        // Optional flag: when the key is absent, the Bundle still gets true, so the destination
        // always finds a value.
        if (this.values.containsKey("dismissibleOnTouch")) {
            bundle.putBoolean("dismissibleOnTouch", ((Boolean) this.values.get("dismissibleOnTouch")).booleanValue());
        } else {
            bundle.putBoolean("dismissibleOnTouch", true);
        }
        // The default tag is "ARG_RETURN" when none was put.
        if (this.values.containsKey("tag")) {
            bundle.putString("tag", (String) this.values.get("tag"));
        } else {
            bundle.putString("tag", "ARG_RETURN");
        }
        // Same pattern as dismissibleOnTouch: the flag defaults to true when absent.
        if (this.values.containsKey("closeOnAction")) {
            bundle.putBoolean("closeOnAction", ((Boolean) this.values.get("closeOnAction")).booleanValue());
        } else {
            bundle.putBoolean("closeOnAction", true);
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

    public final boolean isDismissibleOnTouch() {
        // Falls back to the same default as getArguments() when the value was never set
        Boolean dismissibleOnTouch = (Boolean) this.values.get("dismissibleOnTouch");
        return dismissibleOnTouch == null || dismissibleOnTouch.booleanValue();
    }

    /**
     * Unlike the boolean getters, this returns null rather than "ARG_RETURN" when the tag was
     * never put. It can therefore differ from what getArguments writes.
     */
    public final String getTag() {
        return (String) this.values.get("tag");
    }

    public final boolean isCloseOnAction() {
        // Falls back to the same default as getArguments() when the value was never set
        Boolean closeOnAction = (Boolean) this.values.get("closeOnAction");
        return closeOnAction == null || closeOnAction.booleanValue();
    }

    @Override
    public final int getActionId() {
        return 2131296350;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AlertDialogArgs.class == obj.getClass()) {
            AlertDialogArgs alertDialogArgs = (AlertDialogArgs) obj;
            if (this.values.containsKey("title") != alertDialogArgs.values.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(alertDialogArgs.getTitle()) : alertDialogArgs.getTitle() != null) {
                return false;
            }
            if (this.values.containsKey("desc") != alertDialogArgs.values.containsKey("desc")) {
                return false;
            }
            if (getDesc() != null ? !getDesc().equals(alertDialogArgs.getDesc()) : alertDialogArgs.getDesc() != null) {
                return false;
            }
            if (this.values.containsKey("buttonName") != alertDialogArgs.values.containsKey("buttonName")) {
                return false;
            }
            if (getButtonName() != null ? !getButtonName().equals(alertDialogArgs.getButtonName()) : alertDialogArgs.getButtonName() != null) {
                return false;
            }
            // Presence and value are compared separately. An unset flag and an explicit true are
            // unequal, even though both read as true through isDismissibleOnTouch.
            if (this.values.containsKey("dismissibleOnTouch") != alertDialogArgs.values.containsKey("dismissibleOnTouch")) {
                return false;
            }
            if (isDismissibleOnTouch() != alertDialogArgs.isDismissibleOnTouch()) {
                return false;
            }
            if (this.values.containsKey("tag") != alertDialogArgs.values.containsKey("tag")) {
                return false;
            }
            if (getTag() != null ? !getTag().equals(alertDialogArgs.getTag()) : alertDialogArgs.getTag() != null) {
                return false;
            }
            // The last flag is checked the same way, with presence first and then value, folded
            // into one expression.
            return this.values.containsKey("closeOnAction") == alertDialogArgs.values.containsKey("closeOnAction") && isCloseOnAction() == alertDialogArgs.isCloseOnAction();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain over the six values in declaration order, then the action id.
        // Nulls count as 0 and flags as 1 or 0. With a null title the first step is (0 + 31) * 31
        // = 961. Large products wrap around in int arithmetic.
        return (((((((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getDesc() != null ? getDesc().hashCode() : 0)) * 31) + (getButtonName() != null ? getButtonName().hashCode() : 0)) * 31) + (isDismissibleOnTouch() ? 1 : 0)) * 31) + (getTag() != null ? getTag().hashCode() : 0)) * 31) + (isCloseOnAction() ? 1 : 0)) * 31) + 2131296350;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionCallAlertDialog(actionId=");
        stringBuilder.append(2131296350);
        stringBuilder.append("){title=");
        stringBuilder.append(getTitle());
        stringBuilder.append(", desc=");
        stringBuilder.append(getDesc());
        stringBuilder.append(", buttonName=");
        stringBuilder.append(getButtonName());
        stringBuilder.append(", dismissibleOnTouch=");
        // Goes through the getter, so an unset flag prints as true.
        stringBuilder.append(isDismissibleOnTouch());
        stringBuilder.append(", tag=");
        stringBuilder.append(getTag());
        stringBuilder.append(", closeOnAction=");
        stringBuilder.append(isCloseOnAction());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
