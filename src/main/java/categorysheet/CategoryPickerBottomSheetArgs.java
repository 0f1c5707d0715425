/*
 * Rebuilds the bottom sheet's arguments from a Bundle into a raw map, and the getters read them
 * back with casts. fromBundle must fill the map first, because the getters cast whatever the map
 * holds.
 */
package categorysheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonUtils;

import com.sg.brasatix.data.model.PanelCategory;

import java.util.HashMap;

/**
 * Navigation arguments of the category picker bottom sheet, as CategoryBottomSheetArgs writes
 * them: the selected category id under "categoryId" and the categories under "list" (may be null).
 */
public final class CategoryPickerBottomSheetArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryPickerBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        CategoryPickerBottomSheetArgs __result = new CategoryPickerBottomSheetArgs();
        // Either missing key throws before anything is stored, so a half-filled instance is never
        // returned.
        if (!CommonUtils.bundleContainsKey(bundle, CategoryPickerBottomSheetArgs.class, "categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        __result.arguments.put("categoryId", bundle.getInt("categoryId"));
        if (!bundle.containsKey("list")) {
            throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
        }
        // If the key is present with a null array, the list stays null; otherwise each Parcelable
        // is copied into a PanelCategory array, and arraycopy throws ArrayStoreException on any
        // other element type.
        PanelCategory[] list = null;
        Parcelable[] __array = bundle.getParcelableArray("list");
        if (__array != null) {
            list = new PanelCategory[__array.length];
            System.arraycopy(__array, 0, list, 0, __array.length);
        }
        __result.arguments.put("list", list);
        return __result;
    }

    /** The id of the selected category ("categoryId"). */
    public int getSelectedIndex() {
        // Unboxes the stored Integer, so this throws NullPointerException when the map is still
        // empty.
        return (int) this.arguments.get("categoryId");
    }

    @Nullable
    public PanelCategory[] getCategories() {
        return (PanelCategory[]) this.arguments.get("list");
    }
}
