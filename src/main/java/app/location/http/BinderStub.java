/*
 * Receives incoming binder calls for one interface, named by the descriptor. The constructor
 * registers the object as its own local interface, and onTransact checks the caller's interface
 * token. Calls then pass through dispatchTransaction to handleTransaction, which subclasses
 * override; a code nothing handles returns false.
 */
package app.location.http;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs that receive Play services callbacks: checks the interface descriptor and
 * hands each call to dispatchTransaction or handleTransaction.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    protected BinderStub(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        // In the same process, queryLocalInterface(descriptor) now returns this object instead of
        // a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return handleTransaction(data, code);
    }

    public boolean handleTransaction(Parcel data, int code) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Binder's system codes lie above LAST_CALL_TRANSACTION (0x00FFFFFF), so Binder answers
        // them itself.
        if (code > 0xFFFFFF) {
            return super.onTransact(code, data, reply, flags);
        }
        // A mismatched interface token throws SecurityException before any argument is read.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply);
    }
}
