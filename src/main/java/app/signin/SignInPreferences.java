/*
 * Keeps one process-wide instance that reads strings from a private preferences file under two
 * locks. One lock guards creation of the instance, and the other serialises reads.
 */
package app.signin;

import app.dispatch.Checks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/** Preferences utility class for the Google SignIn API. Thread-safe. */
public final class SignInPreferences {
    /**
     * Guards creation of instance so concurrent first calls build only one.
     */
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public static SignInPreferences instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPreferences(Context appContext) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = appContext.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * The first call fixes the instance on the application context; later calls only check the
     * argument for null and return that same instance.
     */
    public static SignInPreferences getInstance(Context appContext) {
        Checks.checkNotNull(appContext);
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInPreferences(appContext.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    public final String getValue(String key) {
        lock.lock();
        try {
            // Returns null when the key is absent.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
