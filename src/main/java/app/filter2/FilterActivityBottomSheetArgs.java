/*
 * Rebuilds typed navigation arguments from a Bundle. fromBundle requires a non-null ActivityFilter
 * under both defaultFilter and filter, copies them into the arguments map, and the getters read
 * them back by the same string keys. equals and hashCode compare key presence and values, so two
 * instances built from bundles with equal filters are equal.
 */
package app.filter2;

import app.binding.CommonUtils;

import android.os.Bundle;
import android.os.Parcelable;

import com.sg.brasatix.data.model.ActivityFilter;

import java.io.Serializable;
import java.util.HashMap;

public final class FilterActivityBottomSheetArgs {

    public final HashMap arguments = new HashMap();

    /**
     * defaultFilter is checked before filter, so a bundle missing both reports only the
     * defaultFilter error. Any failure throws rather than returning a partly filled object.
     */
    public static FilterActivityBottomSheetArgs fromBundle(Bundle bundle) {
        FilterActivityBottomSheetArgs filterActivityBottomSheetArgs = new FilterActivityBottomSheetArgs();
        if (CommonUtils.bundleContainsKey(bundle, FilterActivityBottomSheetArgs.class, "defaultFilter")) {
            // The type check runs before the value is read. An ActivityFilter that is neither
            // Parcelable nor Serializable therefore fails with UnsupportedOperationException even
            // when a value is present.
            if (!Parcelable.class.isAssignableFrom(ActivityFilter.class) && !Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                throw new UnsupportedOperationException(ActivityFilter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ActivityFilter defaultFilter = (ActivityFilter) bundle.get("defaultFilter");
            // A key that is present but holds null is rejected with IllegalArgumentException, just
            // as a missing key is.
            if (defaultFilter == null) {
                throw new IllegalArgumentException("Argument \"defaultFilter\" is marked as non-null but was passed a null value.");
            }
            filterActivityBottomSheetArgs.arguments.put("defaultFilter", defaultFilter);
            // Unlike the first key, this one is tested directly on the Bundle rather than through
            // CommonUtils.
            if (bundle.containsKey("filter")) {
                if (!Parcelable.class.isAssignableFrom(ActivityFilter.class) && !Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                    throw new UnsupportedOperationException(ActivityFilter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                ActivityFilter filter = (ActivityFilter) bundle.get("filter");
                if (filter == null) {
                    throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
                }
                filterActivityBottomSheetArgs.arguments.put("filter", filter);
                return filterActivityBottomSheetArgs;
            }
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"defaultFilter\" is missing and does not have an android:defaultValue");
    }

    public ActivityFilter getDefaultFilter() {
        return (ActivityFilter) this.arguments.get("defaultFilter");
    }

    public ActivityFilter getFilter() {
        return (ActivityFilter) this.arguments.get("filter");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FilterActivityBottomSheetArgs.class != obj.getClass()) {
            return false;
        }
        FilterActivityBottomSheetArgs filterActivityBottomSheetArgs = (FilterActivityBottomSheetArgs) obj;
        // Presence is compared before values because the getters return null both for a missing
        // key and for a stored null, which would otherwise make those two cases look equal.
        if (this.arguments.containsKey("defaultFilter") != filterActivityBottomSheetArgs.arguments.containsKey("defaultFilter")) {
            return false;
        }
        if (getDefaultFilter() == null ? filterActivityBottomSheetArgs.getDefaultFilter() != null : !getDefaultFilter().equals(filterActivityBottomSheetArgs.getDefaultFilter())) {
            return false;
        }
        if (this.arguments.containsKey("filter") != filterActivityBottomSheetArgs.arguments.containsKey("filter")) {
            return false;
        }
        return getFilter() == null ? filterActivityBottomSheetArgs.getFilter() == null : getFilter().equals(filterActivityBottomSheetArgs.getFilter());
    }

    @Override
    public int hashCode() {
        // Both hashes are combined in order, with null counting as 0. With both null the result is
        // 31 * 31 = 961, and swapping the two filters generally changes the hash.
        return (((1 * 31) + (getDefaultFilter() != null ? getDefaultFilter().hashCode() : 0)) * 31) + (getFilter() != null ? getFilter().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilterActivityBottomSheetArgs{defaultFilter=" + getDefaultFilter() + ", filter=" + getFilter() + "}";
    }
}
