/*
 * Packages a selected category id and an array of PanelCategory items for one navigation action
 * into a Bundle. The constructor fills the shared map under "categoryId" and "list". Every other
 * member reads back from that map, with the id boxed as Integer on the way in and unboxed on the
 * way out.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.data.model.PanelCategory;

import java.util.Arrays;
import java.util.HashMap;

public final class CategoryBottomSheetArgs implements NavDirections {
    /**
     * Raw name-to-value map that backs both arguments.
     */
    public final HashMap values;

    public CategoryBottomSheetArgs(int categoryId, PanelCategory[] list) {
        this.values = new HashMap();
        // Boxed so it fits the raw map; getCategoryId unboxes it.
        this.values.put("categoryId", Integer.valueOf(categoryId));
        this.values.put("list", list);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("categoryId")) {
            bundle.putInt("categoryId", ((Integer) this.values.get("categoryId")).intValue());
        }
        if (this.values.containsKey("list")) {
            // This compiles only because PanelCategory is Parcelable. The array reference is
            // handed to the Bundle as is.
            bundle.putParcelableArray("list", (PanelCategory[]) this.values.get("list"));
        }
        return bundle;
    }

    public final int getCategoryId() {
        return ((Integer) this.values.get("categoryId")).intValue();
    }

    public final PanelCategory[] getList() {
        return (PanelCategory[]) this.values.get("list");
    }

    @Override
    public final int getActionId() {
        return 2131296351;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CategoryBottomSheetArgs.class == obj.getClass()) {
            CategoryBottomSheetArgs categoryBottomSheetArgs = (CategoryBottomSheetArgs) obj;
            if (this.values.containsKey("categoryId") != categoryBottomSheetArgs.values.containsKey("categoryId")) {
                return false;
            }
            if (getCategoryId() != categoryBottomSheetArgs.getCategoryId()) {
                return false;
            }
            if (this.values.containsKey("list") != categoryBottomSheetArgs.values.containsKey("list")) {
                return false;
            }
            // Arrays.equals compares element by element, so two distinct arrays with equal items
            // are equal, and two null lists also match.
            return Arrays.equals(getList(), categoryBottomSheetArgs.getList());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: an id of 5 and a null list (Arrays.hashCode gives 0) give ((5 + 31) * 31 + 0) *
        // 31 = 34596, plus the action id.
        return ((((getCategoryId() + 31) * 31) + Arrays.hashCode(getList())) * 31) + 2131296351;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionCallCategoryBottomSheet(actionId=");
        stringBuilder.append(2131296351);
        stringBuilder.append("){categoryId=");
        stringBuilder.append(getCategoryId());
        stringBuilder.append(", list=");
        // Arrays do not override toString, so this prints the array type and identity hash, not
        // the items.
        stringBuilder.append(getList());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
