/*
 * Flattens a Transaction into an Android Parcel and rebuilds it, so a Transaction can travel
 * through Parceler's ParcelWrapper interface. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those two walk the same 22
 * fields in one fixed order, so a change to either field list must be made in the other and in the
 * Transaction constructor's argument order. Nullable numbers travel as an int flag followed by the
 * value, and enums travel as their name strings.
 */
package com.sg.brasatix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sg.brasatix.data.enums.TransactionStatus;
import com.sg.brasatix.data.enums.TransactionType;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transaction$$Parcelable
    implements Parcelable, ParcelWrapper<com.sg.brasatix.data.model.Transaction>
{

    /**
     * The wrapped instance. getParcel hands it back after createFromParcel has rebuilt it through
     * read.
     */
    private com.sg.brasatix.data.model.Transaction transaction;

    public Transaction$$Parcelable(Transaction transaction)
    {
        this.transaction = transaction;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new IdentityCollection per call means identity keys are shared only among objects
        // written within this one call.
        write(transaction, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.sg.brasatix.data.model.Transaction transaction, Parcel parcel, int flags, org.parceler.IdentityCollection identities)
    {
        // When identities.getKey gives anything other than -1, only that int is written and no fields
        // follow. read handles such a record through identities.containsKey.
        int identity = identities.getKey(transaction);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            // identities.put registers the transaction and returns its new key. That key is
            // written first so read can register the rebuilt object under the same key.
            parcel.writeInt(identities.put(transaction));
            if (transaction.txnId == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnId);
            }
            if (transaction.txnNo == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnNo);
            }
            // Nullable Double layout is an int flag, -1 for null or 1 for present, followed by the
            // double only when present. For example, txnCapAmt 12.5 writes 1 then 12.5, while null
            // writes only -1; read sees the negative flag and skips readDouble.
            if (transaction.txnCapAmt == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.txnCapAmt);
            }
            if (transaction.txnWalletAmt == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.txnWalletAmt);
            }
            if (transaction.txnCashAmt == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.txnCashAmt);
            }
            if (transaction.txnTotalAmt == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.txnTotalAmt);
            }
            if (transaction.txnFeeAmt == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.txnFeeAmt);
            }
            if (transaction.txnClinicName == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnClinicName);
            }
            if (transaction.txnClinicId == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                // Integer fields use the same flag, so the value itself may be negative. For
                // example, txnClinicId -5 writes 1 then -5, and read tests only the flag.
                parcel.writeInt(transaction.txnClinicId.intValue());
            }
            if (transaction.txnServiceId == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnServiceId);
            }
            if (transaction.txnCorpId == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(transaction.txnCorpId.intValue());
            }
            if (transaction.txnUserId == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(transaction.txnUserId.intValue());
            }
            if (transaction.txnDepId == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnDepId);
            }
            if (transaction.txnInvoiceId == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(transaction.txnInvoiceId.intValue());
            }
            // Enums are written as name() and restored in read with Enum.valueOf. That call throws
            // IllegalArgumentException if the name has no matching constant, so renaming a
            // TransactionType or TransactionStatus constant breaks reading any parcel that holds
            // the old name.
            parcel.writeString(transaction.txnType == null ? null : transaction.txnType.name());
            parcel.writeString(transaction.txnStatus == null ? null : transaction.txnStatus.name());
            if (transaction.txnDateCheckout == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnDateCheckout);
            }
            if (transaction.txnDateAdded == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnDateAdded);
            }
            if (transaction.txnDateUpdated == null)
            {
                parcel.writeString(null);
            }
            else
            {
                parcel.writeString(transaction.txnDateUpdated);
            }
            // The last three amounts come after the date strings, both here and in read. A new
            // field has to be inserted at the same position in both methods.
            if (transaction.capPerVisit == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.capPerVisit);
            }
            if (transaction.viaMednefits == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.viaMednefits);
            }
            if (transaction.outOfPocket == null)
            {
                parcel.writeInt((-1));
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(transaction.outOfPocket);
            }
        }
    }

    public com.sg.brasatix.data.model.Transaction getParcel()
    {
        return transaction;
    }

    /**
     * Android looks up this field to rebuild the Parcelable. createFromParcel returns a new
     * wrapper around the Transaction produced by read.
     */
    public static final android.os.Parcelable.Creator<Transaction$$Parcelable> CREATOR = new Creator<Transaction$$Parcelable>() {


        @Override
        public com.sg.brasatix.data.model.Transaction$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reading also starts with a new org.parceler.IdentityCollection, mirroring writeToParcel.
            return new com.sg.brasatix.data.model.Transaction$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.sg.brasatix.data.model.Transaction$$Parcelable[] newArray(int size)
        {
            return new com.sg.brasatix.data.model.Transaction$$Parcelable[size];
        }
    };

    public static com.sg.brasatix.data.model.Transaction read(Parcel parcel, org.parceler.IdentityCollection identities)
    {
        com.sg.brasatix.data.model.Transaction transaction;
        // The first int is the key written by write. If the collection already holds that key, the
        // record is a back-reference and no fields follow it.
        int identity = parcel.readInt();
        if (identities.containsKey(identity))
        {
            // A reserved key means read is still building that same object further up the stack,
            // so there is no finished instance to return. The exception stops the cycle.
            if (identities.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (transaction = ((com.sg.brasatix.data.model.Transaction) identities.get(identity)));
            }
        }
        // Reserves a slot before any field is read, so a nested reference back to this object
        // lands in the isReserved branch above.
        int id = identities.reserve();
        // Reads must run in exactly the order write used. Each readInt below consumes a null flag,
        // and the ternary reads the value only when that flag is non-negative.
        String txnId = ((String) (parcel.readString()));
        String txnNo = parcel.readString();
        Double txnCapAmt = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Double txnWalletAmt = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Double txnCashAmt = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Double txnTotalAmt = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Double txnFeeAmt = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        String txnClinicName = parcel.readString();
        Integer txnClinicId = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        String txnServiceId = parcel.readString();
        Integer txnCorpId = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        Integer txnUserId = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        String txnDepId = parcel.readString();
        Integer txnInvoiceId = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        String txnTypeName = parcel.readString();
        TransactionType txnType = (txnTypeName == null ? null : Enum.valueOf(TransactionType.class, txnTypeName));
        String txnStatusName = parcel.readString();
        TransactionStatus txnStatus = (txnStatusName == null ? null : Enum.valueOf(TransactionStatus.class, txnStatusName));
        String txnDateCheckout = parcel.readString();
        String txnDateAdded = parcel.readString();
        String txnDateUpdated = parcel.readString();
        Double capPerVisit = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Double viaMednefits = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Double outOfPocket = (parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        // Arguments are positional and must follow the Transaction constructor's parameter order.
        // Several neighbours share a type, so a swapped pair still compiles.
        transaction = new com.sg.brasatix.data.model.Transaction(txnId, txnNo, txnCapAmt, txnWalletAmt, txnCashAmt, txnTotalAmt, txnFeeAmt, txnClinicName, txnClinicId, txnServiceId, txnCorpId, txnUserId, txnDepId, txnInvoiceId, txnType, txnStatus, txnDateCheckout, txnDateAdded, txnDateUpdated, capPerVisit, viaMednefits, outOfPocket);
        // The object is stored under both the reserved slot and the written key. Later
        // back-references carrying this key then return it through identities.get instead of
        // building a copy.
        identities.put(id, transaction);
        identities.put(identity, transaction);
        return transaction;
    }

}
