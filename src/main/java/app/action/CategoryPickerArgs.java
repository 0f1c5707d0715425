/*
 * Packages a category id and an array of Category items for a navigation action into a Bundle. The
 * constructor fills the shared map under "categoryId" and "list". The getters, equals, hashCode
 * and toString read back the same two keys, with the id kept boxed in the map.
 */
package app.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.data.model.Category;

import java.util.Arrays;
import java.util.HashMap;

public final class CategoryPickerArgs implements NavDirections {
    /**
     * Raw map holding both arguments by name.
     */
    public final HashMap values;

    public CategoryPickerArgs(int categoryId, Category[] list) {
        this.values = new HashMap();
        // Boxed for the raw map and unboxed by getCategoryId.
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
            // The cast to Category[] followed by putParcelableArray requires Category to be
            // Parcelable; the elements are written into the Bundle.
            bundle.putParcelableArray("list", (Category[]) this.values.get("list"));
        }
        return bundle;
    }

    public final int getCategoryId() {
        return ((Integer) this.values.get("categoryId")).intValue();
    }

    public final Category[] getList() {
        return (Category[]) this.values.get("list");
    }

    @Override
    public final int getActionId() {
        return 2131296352;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CategoryPickerArgs.class == obj.getClass()) {
            CategoryPickerArgs categoryPickerArgs = (CategoryPickerArgs) obj;
            if (this.values.containsKey("categoryId") != categoryPickerArgs.values.containsKey("categoryId")) {
                return false;
            }
            if (getCategoryId() != categoryPickerArgs.getCategoryId()) {
                return false;
            }
            if (this.values.containsKey("list") != categoryPickerArgs.values.containsKey("list")) {
                return false;
            }
            // The lists are compared by content, so separate arrays with equal elements in the
            // same order are equal.
            return Arrays.equals(getList(), categoryPickerArgs.getList());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: an id of 0 and an empty array (Arrays.hashCode gives 1) give ((0 + 31) * 31 +
        // 1) * 31 = 29822, plus the action id.
        return ((((getCategoryId() + 31) * 31) + Arrays.hashCode(getList())) * 31) + 2131296352;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionCallCategoryPicker(actionId=");
        stringBuilder.append(2131296352);
        stringBuilder.append("){categoryId=");
        stringBuilder.append(getCategoryId());
        stringBuilder.append(", list=");
        // Prints the array's type and identity hash rather than its elements.
        stringBuilder.append(getList());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
