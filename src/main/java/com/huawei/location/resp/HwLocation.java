/*
 * Parcelable wrapper that moves an android Location across a Parcel field by field. The Parcel
 * constructor must read the same sequence that writeToParcel writes: provider, time, elapsed
 * nanos, a spare byte, latitude, longitude, altitude, speed, bearing, accuracy, the three API 26
 * accuracy floats, then extras. CREATOR passes each parcel to that constructor.
 */
package com.huawei.location.resp;

import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class HwLocation implements Parcelable {
    public static final Parcelable.Creator<HwLocation> CREATOR = new Parcelable.Creator<HwLocation>() {

        @Override // android.os.Parcelable.Creator
        public HwLocation createFromParcel(Parcel parcel) {
            return new HwLocation(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public HwLocation[] newArray(int i) {
            return new HwLocation[i];
        }
    };
    public Location location;

    public HwLocation() {
    }

    /**
     * Rebuilds the Location from the parcel, reading the provider string first because Location
     * needs it when constructed.
     */
    public HwLocation(Parcel parcel) {
        if (this.location == null) {
            this.location = new Location(parcel.readString());
        }
        this.location.setTime(parcel.readLong());
        this.location.setElapsedRealtimeNanos(parcel.readLong());
        // Skips the zero byte that writeToParcel puts here, so the reads after it stay aligned.
        parcel.readByte();
        this.location.setLatitude(parcel.readDouble());
        this.location.setLongitude(parcel.readDouble());
        this.location.setAltitude(parcel.readDouble());
        this.location.setSpeed(parcel.readFloat());
        this.location.setBearing(parcel.readFloat());
        this.location.setAccuracy(parcel.readFloat());
        // The writer makes the same SDK check, so these three floats are read only when a writer
        // on API 26 or higher wrote them.
        if (Build.VERSION.SDK_INT >= 26) {
            this.location.setVerticalAccuracyMeters(parcel.readFloat());
            this.location.setSpeedAccuracyMetersPerSecond(parcel.readFloat());
            this.location.setBearingAccuracyDegrees(parcel.readFloat());
        }
        this.location.setExtras(parcel.readBundle(HwLocation.class.getClassLoader()));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing when location is null; otherwise writes the fields in the order the Parcel
     * constructor reads them.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Location location;
        if ((location = this.location) != null) {
            String provider = location.getProvider();
            // A null provider is written as an empty string, so the reader gets a non-null name
            // for new Location.
            if (provider == null) {
                provider = "";
            }
            parcel.writeString(provider);
            parcel.writeLong(this.location.getTime());
            parcel.writeLong(this.location.getElapsedRealtimeNanos());
            parcel.writeByte((byte) 0);
            parcel.writeDouble(this.location.getLatitude());
            parcel.writeDouble(this.location.getLongitude());
            parcel.writeDouble(this.location.getAltitude());
            parcel.writeFloat(this.location.getSpeed());
            parcel.writeFloat(this.location.getBearing());
            parcel.writeFloat(this.location.getAccuracy());
            if (Build.VERSION.SDK_INT >= 26) {
                parcel.writeFloat(this.location.getVerticalAccuracyMeters());
                parcel.writeFloat(this.location.getSpeedAccuracyMetersPerSecond());
                parcel.writeFloat(this.location.getBearingAccuracyDegrees());
            }
            parcel.writeBundle(this.location.getExtras());
        }
    }
}
