/*
 * An Android ServiceConnection whose kind, fixed at construction, decides which object in target
 * receives the bind events and how. Kinds 0 and 1 log each event through the target's logger. They
 * then post a task to the target's handler, so the work runs on that handler's thread rather than
 * inside the callback. Any other kind treats target as a c_2, turns the binder into a g_2, stores
 * it in field a and calls b(true). On disconnect that branch calls b(false).
 */
package app.location.http;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.location.lite.common.http.c_2;
import com.huawei.location.lite.common.http.e;
import com.huawei.location.lite.common.http.f_2;
import com.huawei.location.lite.common.http.g_2;

import j6.AppLogger;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Values 0 and 1 select the two host types, and every other value selects the c_2 branch. A
     * target that does not match its kind fails with a ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public ServiceConnectionImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (this.kind) {
            case 0:
                ServiceHost serviceHost = (ServiceHost) this.target;
                serviceHost.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Posts without delay run in order on the handler. A disconnect task posted later
                // therefore runs after this connect task.
                serviceHost.getHandler().post(new ConnectTask(this, binder));
                return;
            case 1:
                K3.ServiceHost serviceHost2 = (K3.ServiceHost) this.target;
                serviceHost2.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                serviceHost2.getHandler().post(new K3.ConnectRunnable(this, binder));
                return;
            default:
                // The value is not used.
                int ignored = e.b;
                g_2 service;
                if (binder == null) {
                    service = null;
                } else {
                    // Use the local interface if the binder lives in this process, otherwise wrap it in a proxy
                    IInterface localInterface = binder.queryLocalInterface("com.huawei.location.lite.common.http.IHttpService");
                    if (localInterface instanceof g_2) {
                        service = (g_2) localInterface;
                    } else {
                        f_2 proxy = new f_2();
                        service = proxy;
                        proxy.a = binder;
                    }
                }
                // Field a is set before b(true) runs and before the log line, which reads it back.
                c_2 httpManager = (c_2) this.target;
                httpManager.a = service;
                httpManager.b(true);
                AppLogger.d("HttpServiceManager", "iBinder:" + httpManager.a.toString());
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                ServiceHost serviceHost = (ServiceHost) this.target;
                serviceHost.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                serviceHost.getHandler().post(new DisconnectTask(1, this));
                return;
            case 1:
                K3.ServiceHost serviceHost2 = (K3.ServiceHost) this.target;
                serviceHost2.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                serviceHost2.getHandler().post(new K3.DisconnectRunnable(0, this));
                return;
            default:
                AppLogger.d("HttpServiceManager", "unbind");
                c_2 httpManager = (c_2) this.target;
                // This branch does not clear field a; it only calls b(false).
                httpManager.b(false);
                return;
        }
    }
}
