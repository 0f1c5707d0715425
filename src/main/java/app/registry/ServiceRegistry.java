/*
 * Keeps one ServiceRegistry per package name in a static map guarded by a lock. getDefaultInstance
 * resolves the caller's package and delegates to getInstanceForPackage, which creates a
 * SharedState on the first request.
 */
package app.registry;

import app.config.ServiceConfig;

import app.state.SharedState;

import android.content.Context;

import java.util.HashMap;

public abstract class ServiceRegistry implements ServiceConfig {
    /**
     * Read and written only inside synchronized(lock), so the lookup and insert happen as one step
     * and two threads cannot create two instances for the same name.
     */
    public static final HashMap instances = new HashMap();
    public static final Object lock = new Object();

    public static ServiceRegistry getDefaultInstance(Context context) {
        // Falls back to the given context when there is no application context; the package name
        // is read from whichever context is used.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    // One shared instance per package name, created on first request.
    public static ServiceRegistry getInstanceForPackage(Context context, String str) {
        synchronized (lock) {
            HashMap hashMap = instances;
            ServiceRegistry serviceRegistry = (ServiceRegistry) hashMap.get(str);
            if (serviceRegistry != null) {
                return serviceRegistry;
            }
            // The context from the first request for a name is the one given to SharedState; later
            // calls for that name return this instance and ignore their own context.
            SharedState sharedState = new SharedState(context, str);
            hashMap.put(str, sharedState);
            return sharedState;
        }
    }
}
