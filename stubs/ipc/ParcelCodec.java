// Stand-in for Play services' parcel reader (SafeParcelable's codec, minified) under the name the app's
// binder callbacks use; it reads as app.adapter.ResourceStatusMapper does.
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapter.ResourceStatusMapper;

public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ResourceStatusMapper.readParcelable(parcel, creator);
    }

    public static void finishReading(Parcel parcel) {
        ResourceStatusMapper.finishReading(parcel);
    }
}
