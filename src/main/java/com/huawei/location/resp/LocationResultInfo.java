/*
 * Parcelable list of HwLocation results that is compared, hashed and printed by that list alone.
 */
package com.huawei.location.resp;

import text.TextBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocationResultInfo implements Parcelable {
    public static final Parcelable.Creator<LocationResultInfo> CREATOR = new Parcelable.Creator<LocationResultInfo>() {

        @Override // android.os.Parcelable.Creator
        public LocationResultInfo createFromParcel(Parcel parcel) {
            return new LocationResultInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public LocationResultInfo[] newArray(int i) {
            return new LocationResultInfo[i];
        }
    };

    public List<HwLocation> locations;

    public LocationResultInfo() {
        // Starts with an empty mutable list so callers can add locations directly.
        this.locations = new ArrayList();
    }

    public LocationResultInfo(Parcel parcel) {
        // Each element is rebuilt by HwLocation.CREATOR, matching the typed-list format that
        // writeToParcel writes.
        this.locations = parcel.createTypedArrayList(HwLocation.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocationResultInfo) {
            // The lists are compared element by element. HwLocation does not override equals, so
            // elements match only when they are the same instances, and two null lists also count
            // as equal.
            return Objects.equals(this.locations, ((LocationResultInfo) obj).locations);
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(this.locations);
    }

    public String toString() {
        return TextBuilder.begin("LocationResult{locations=").append(this.locations).append('}').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Writes the size and then each element through HwLocation.writeToParcel.
        parcel.writeTypedList(this.locations);
    }
}
