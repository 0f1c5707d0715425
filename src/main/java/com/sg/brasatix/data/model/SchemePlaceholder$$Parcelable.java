/*
 * Parceler wrapper that writes and reads a SchemePlaceholder with identity tracking. write sends
 * an id first. An instance already in the IdentityCollection is sent as that id alone, while a new
 * one is followed by name, cap, balance and currency. read follows the same order and returns the
 * cached object for a known id, so a shared instance comes back as one object. Each writeToParcel
 * or CREATOR call starts a fresh IdentityCollection.
 */
package com.sg.brasatix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchemePlaceholder$$Parcelable implements Parcelable, ParcelWrapper<com.sg.brasatix.data.model.SchemePlaceholder> {

private com.sg.brasatix.data.model.SchemePlaceholder schemePlaceholder$$0;

/**
 * Holds the instance that getParcel returns and writeToParcel writes.
 */
public SchemePlaceholder$$Parcelable(com.sg.brasatix.data.model.SchemePlaceholder schemePlaceholder$$1) {
    schemePlaceholder$$0 = schemePlaceholder$$1;
}

@Override
public int describeContents() {
  return 0;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
    write(schemePlaceholder$$0, parcel$$1, flags, new IdentityCollection());
}

@Override
public com.sg.brasatix.data.model.SchemePlaceholder getParcel() {
    return schemePlaceholder$$0;
}

public static final Parcelable.Creator<com.sg.brasatix.data.model.SchemePlaceholder$$Parcelable> CREATOR = new Parcelable.Creator<com.sg.brasatix.data.model.SchemePlaceholder$$Parcelable>() {
    @Override
    public com.sg.brasatix.data.model.SchemePlaceholder$$Parcelable createFromParcel(Parcel parcel$$3) {
        return new com.sg.brasatix.data.model.SchemePlaceholder$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.sg.brasatix.data.model.SchemePlaceholder$$Parcelable[] newArray(int size) {
        return new com.sg.brasatix.data.model.SchemePlaceholder$$Parcelable[size];
    }
};

public static com.sg.brasatix.data.model.SchemePlaceholder read(Parcel parcel$$4, IdentityCollection context$$1) {
    int internalId$$0 = parcel$$4.readInt();
    // A known id means this object was already rebuilt earlier in the same parcel.
    if (context$$1.containsKey(internalId$$0)) {
        // A reserved but unfilled id means the object is still being built, so a reference back to
        // it cannot be resolved.
        if (context$$1.isReserved(internalId$$0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.sg.brasatix.data.model.SchemePlaceholder) context$$1.get(internalId$$0);
    }
    // Marks this object as under construction before any of its fields are read.
    int identity$$0 = context$$1.reserve();
    java.lang.String name$$0 = parcel$$4.readString();
    java.lang.Double cap$$0 = null;
    // A negative flag int means the Double was null; otherwise the double value follows.
    if (parcel$$4.readInt() < 0) {
        cap$$0 = null;
    } else {
        cap$$0 = parcel$$4.readDouble();
    }
    java.lang.Double balance$$0 = null;
    if (parcel$$4.readInt() < 0) {
        balance$$0 = null;
    } else {
        balance$$0 = parcel$$4.readDouble();
    }
    java.lang.String currency$$0 = parcel$$4.readString();
    com.sg.brasatix.data.model.SchemePlaceholder schemePlaceholder$$2 = new com.sg.brasatix.data.model.SchemePlaceholder(name$$0, cap$$0, balance$$0, currency$$0);
    // Stores the result under both the reserved slot and the id read from the parcel, so later
    // references through either resolve to it.
    context$$1.put(identity$$0, schemePlaceholder$$2);
    context$$1.put(internalId$$0, schemePlaceholder$$2);
    return schemePlaceholder$$2;
}

public static void write(com.sg.brasatix.data.model.SchemePlaceholder schemePlaceholder$$3, Parcel parcel$$5, int flags$$1, IdentityCollection context$$2) {
    int identity$$1 = context$$2.getKey(schemePlaceholder$$3);
    if (identity$$1 != -1) {
        parcel$$5.writeInt(identity$$1);
    } else {
        // The new id is its index in the collection; for example, the third distinct instance gets id 2.
        parcel$$5.writeInt(context$$2.put(schemePlaceholder$$3));
        parcel$$5.writeString(schemePlaceholder$$3.getName());
        // Nullable Doubles use a flag int: -1 for null, or 1 followed by the value. For example,
        // with cap null and balance 5.0, this writes -1, then 1 and 5.0.
        if (schemePlaceholder$$3.getCap() == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeDouble(schemePlaceholder$$3.getCap());
        }
        if (schemePlaceholder$$3.getBalance() == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeDouble(schemePlaceholder$$3.getBalance());
        }
        parcel$$5.writeString(schemePlaceholder$$3.getCurrency());
    }
}
}
