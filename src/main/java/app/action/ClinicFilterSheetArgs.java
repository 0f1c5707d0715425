/*
 * Packages a default ClinicFilter, the current ClinicFilter and a ClinicFilterSetting for one
 * navigation action into a Bundle. The constructor always stores all three in the shared map, null
 * or not. getArguments writes each one as Parcelable when its class allows, otherwise as
 * Serializable, otherwise it throws. equals, hashCode and toString cover the same three keys in
 * the same order.
 */
package app.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.huawei.hms.locationSdk.A_2;
import com.sg.brasatix.data.model.ClinicFilter;
import com.sg.brasatix.data.model.ClinicFilterSetting;

import java.io.Serializable;
import java.util.HashMap;

public final class ClinicFilterSheetArgs implements NavDirections {
    /**
     * Raw name-to-value map behind every getter and behind getArguments.
     */
    public final HashMap values;

    public ClinicFilterSheetArgs(ClinicFilter defaultFilter, ClinicFilter filter, ClinicFilterSetting setting) {
        this.values = new HashMap();
        this.values.put("defaultFilter", defaultFilter);
        this.values.put("filter", filter);
        this.values.put("setting", setting);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("defaultFilter")) {
            ClinicFilter defaultFilter = (ClinicFilter) this.values.get("defaultFilter");
            // A null value goes down the Parcelable branch whatever the class, so a null filter
            // never reaches the throw.
            if (Parcelable.class.isAssignableFrom(ClinicFilter.class) || defaultFilter == null) {
                bundle.putParcelable("defaultFilter", Parcelable.class.cast(defaultFilter));
            } else if (Serializable.class.isAssignableFrom(ClinicFilter.class)) {
                bundle.putSerializable("defaultFilter", Serializable.class.cast(defaultFilter));
            } else {
                // Thrown only when the class implements neither interface, and only once
                // getArguments is called.
                throw new UnsupportedOperationException(ClinicFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("filter")) {
            ClinicFilter filter = (ClinicFilter) this.values.get("filter");
            if (Parcelable.class.isAssignableFrom(ClinicFilter.class) || filter == null) {
                bundle.putParcelable("filter", Parcelable.class.cast(filter));
            } else if (Serializable.class.isAssignableFrom(ClinicFilter.class)) {
                bundle.putSerializable("filter", Serializable.class.cast(filter));
            } else {
                throw new UnsupportedOperationException(ClinicFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("setting")) {
            ClinicFilterSetting setting = (ClinicFilterSetting) this.values.get("setting");
            // The setting goes through the same Parcelable, then Serializable, then throw order,
            // checked against its own class.
            if (Parcelable.class.isAssignableFrom(ClinicFilterSetting.class) || setting == null) {
                bundle.putParcelable("setting", Parcelable.class.cast(setting));
            } else if (Serializable.class.isAssignableFrom(ClinicFilterSetting.class)) {
                bundle.putSerializable("setting", Serializable.class.cast(setting));
            } else {
                throw new UnsupportedOperationException(ClinicFilterSetting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final ClinicFilter getDefaultFilter() {
        return (ClinicFilter) this.values.get("defaultFilter");
    }

    public final ClinicFilter getFilter() {
        return (ClinicFilter) this.values.get("filter");
    }

    public final ClinicFilterSetting getSetting() {
        return (ClinicFilterSetting) this.values.get("setting");
    }

    @Override
    public final int getActionId() {
        return 2131296353;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ClinicFilterSheetArgs.class == obj.getClass()) {
            ClinicFilterSheetArgs clinicFilterSheetArgs = (ClinicFilterSheetArgs) obj;
            if (this.values.containsKey("defaultFilter") != clinicFilterSheetArgs.values.containsKey("defaultFilter")) {
                return false;
            }
            // Null-safe comparison: a null is equal only to another null. Otherwise the value's
            // own equals decides.
            if (getDefaultFilter() != null ? !getDefaultFilter().equals(clinicFilterSheetArgs.getDefaultFilter()) : clinicFilterSheetArgs.getDefaultFilter() != null) {
                return false;
            }
            if (this.values.containsKey("filter") != clinicFilterSheetArgs.values.containsKey("filter")) {
                return false;
            }
            if (getFilter() != null ? !getFilter().equals(clinicFilterSheetArgs.getFilter()) : clinicFilterSheetArgs.getFilter() != null) {
                return false;
            }
            // The presence of each key is checked before its value, so a missing key and a key
            // mapped to null are treated as different.
            if (this.values.containsKey("setting") != clinicFilterSheetArgs.values.containsKey("setting")) {
                return false;
            }
            return getSetting() != null ? getSetting().equals(clinicFilterSheetArgs.getSetting()) : clinicFilterSheetArgs.getSetting() == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hashes of the two filters are folded with 31 into one first argument, and the
        // setting's hash and the action id are passed separately. With everything null the first
        // argument is ((0 + 31) * 31 + 0) * 31 = 29791.
        return A_2.b((((getDefaultFilter() != null ? getDefaultFilter().hashCode() : 0) + 31) * 31 + (getFilter() != null ? getFilter().hashCode() : 0)) * 31, getSetting() != null ? getSetting().hashCode() : 0, 31, 2131296353);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text label differs from the class name.
        stringBuilder.append("ActionCallClinicFilterBottomSheet(actionId=");
        stringBuilder.append(2131296353);
        stringBuilder.append("){defaultFilter=");
        stringBuilder.append(getDefaultFilter());
        stringBuilder.append(", filter=");
        stringBuilder.append(getFilter());
        stringBuilder.append(", setting=");
        stringBuilder.append(getSetting());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
