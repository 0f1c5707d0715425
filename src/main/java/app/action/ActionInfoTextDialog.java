/*
 * Packages a title, description, sub-description and button name as navigation arguments for the
 * action_InfoTextDialog destination. The constructor fills the public arguments map, and the
 * getters read it back with a String cast. getArguments copies each present key into a Bundle,
 * which the navigation library reads together with getActionId. equals, hashCode and toString all
 * go through the same getters, so a key string has to match in every method.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

public final class ActionInfoTextDialog implements NavDirections {
    /**
     * Keyed by argument name. The map is public and mutable, so any holder of the instance can add
     * or remove entries, and every method reads the map's current contents.
     */
    public final HashMap arguments = new HashMap();

    public ActionInfoTextDialog(String str, String str2, String str3) {
        this.arguments.put("title", str);
        this.arguments.put("desc", str2);
        this.arguments.put("subdesc", str3);
        // buttonName is stored as an explicit null, so the key is present. getArguments therefore
        // writes a null string under it, and equals treats it as set rather than absent.
        this.arguments.put("buttonName", null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionInfoTextDialog.class != obj.getClass()) {
            return false;
        }
        ActionInfoTextDialog actionInfoTextDialog = (ActionInfoTextDialog) obj;
        // Presence is tested before the value because get returns null both for a missing key and
        // for a key mapped to null. Comparing values alone would treat those two states as equal.
        if (this.arguments.containsKey("title") != actionInfoTextDialog.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionInfoTextDialog.getTitle() != null : !getTitle().equals(actionInfoTextDialog.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("desc") != actionInfoTextDialog.arguments.containsKey("desc")) {
            return false;
        }
        if (getDesc() == null ? actionInfoTextDialog.getDesc() != null : !getDesc().equals(actionInfoTextDialog.getDesc())) {
            return false;
        }
        if (this.arguments.containsKey("subdesc") != actionInfoTextDialog.arguments.containsKey("subdesc")) {
            return false;
        }
        if (getSubdesc() == null ? actionInfoTextDialog.getSubdesc() != null : !getSubdesc().equals(actionInfoTextDialog.getSubdesc())) {
            return false;
        }
        if (this.arguments.containsKey("buttonName") != actionInfoTextDialog.arguments.containsKey("buttonName")) {
            return false;
        }
        return getButtonName() == null ? actionInfoTextDialog.getButtonName() == null : getButtonName().equals(actionInfoTextDialog.getButtonName());
    }

    @Override
    public final int getActionId() {
        return R.id.action_InfoTextDialog;
    }

    public final String getButtonName() {
        return (String) this.arguments.get("buttonName");
    }

    public final String getDesc() {
        return (String) this.arguments.get("desc");
    }

    public final String getSubdesc() {
        return (String) this.arguments.get("subdesc");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, using 0 for null, then adds the action id.
        // With all four values null this gives 31, 961, 29791, 923521, then 923521*31 = 28629151
        // plus the id. Only values that equals compares feed in, so equal instances hash alike.
        int hashCode = (((((31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDesc() != null ? getDesc().hashCode() : 0)) * 31) + (getSubdesc() != null ? getSubdesc().hashCode() : 0)) * 31;
        return ((hashCode + (getButtonName() != null ? getButtonName().hashCode() : 0)) * 31) + R.id.action_InfoTextDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied. A key removed from the map is left out of the
        // Bundle entirely rather than written as null.
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("desc")) {
            bundle.putString("desc", (String) this.arguments.get("desc"));
        }
        if (this.arguments.containsKey("subdesc")) {
            bundle.putString("subdesc", (String) this.arguments.get("subdesc"));
        }
        if (this.arguments.containsKey("buttonName")) {
            bundle.putString("buttonName", (String) this.arguments.get("buttonName"));
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionInfoTextDialog(actionId=");
        stringBuilder.append(R.id.action_InfoTextDialog);
        stringBuilder.append("){title=");
        stringBuilder.append(getTitle());
        stringBuilder.append(", desc=");
        stringBuilder.append(getDesc());
        stringBuilder.append(", subdesc=");
        stringBuilder.append(getSubdesc());
        stringBuilder.append(", buttonName=");
        stringBuilder.append(getButtonName());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
