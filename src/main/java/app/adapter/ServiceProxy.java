/*
 * Plain BaseProxy over a remote binder; it adds nothing beyond forwarding constructor arguments.
 */
package app.adapter;

import android.os.IBinder;

import ipc.BaseProxy;

public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
