// Stand-in for Play services' base binder proxy (internal in the served library).
package ipc;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public IBinder remote;
    public String descriptor;

    public BaseProxy() {
    }

    /** A proxy for the given remote binder under the interface descriptor; mode is kept as given. */
    public BaseProxy(IBinder remote, String descriptor, int mode) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
