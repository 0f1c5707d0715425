/*
 * Reads settings from a Bundle: either one handed in, where null becomes a new empty Bundle, or
 * the application's manifest meta-data. The three interface lookups return null for a missing key,
 * so callers can tell an unset value from false or zero. The other accessors catch any exception
 * from the Bundle, log it under "SafeBundle" and fall back to a default.
 */
package app.sessions;

import B9.f_2;

import F9.b_2;

import X4.c_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import app.util3.g_2;

import kotlin.time.DurationUnit;

public final class SessionsBundleSettings implements c_2 {
    // 0: wraps a given bundle, 1: wraps the application's meta-data
    public final int variant;
    public final Bundle bundle;

    @Override
    public final Boolean a() {
        Bundle bundle = this.bundle;
        // getBoolean alone would report false for a missing key, so presence is checked first.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Double b() {
        BaseBundle baseBundle = this.bundle;
        if (baseBundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(baseBundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object c(b_2 continuation) {
        // Ignores the continuation and returns the constant at once; nothing here has to be
        // fetched.
        return f_2.a;
    }

    @Override
    public final X9.a_2 d() {
        X9.a_2 restartTimeout;
        BaseBundle baseBundle = this.bundle;
        if (baseBundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int counts seconds, and it is passed with DurationUnit.SECONDS before
            // being wrapped.
            restartTimeout = new X9.a_2(g_2.j(baseBundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        } else {
            restartTimeout = null;
        }
        return restartTimeout;
    }

    public final boolean hasKey(String key) {
        try {
            return this.bundle.containsKey(key);
        } catch (Exception e) {
            M6.a_2.c("SafeBundle", "containsKey exception. key:");
            return false;
        }
    }

    public final int getInt(String key, int defaultValue) {
        try {
            return this.bundle.getInt(key, defaultValue);
        } catch (Exception e) {
            M6.a_2.b("SafeBundle", "getInt exception: " + e.getMessage());
            return defaultValue;
        }
    }

    public final String getString(String key) {
        try {
            return this.bundle.getString(key);
        } catch (Exception e) {
            M6.a_2.b("SafeBundle", "getString exception: " + e.getMessage());
            // Without an exception, a missing key yields null from getString. The empty string is
            // only the fallback on failure.
            return "";
        }
    }

    public final void setLocationSource(int locationSource) {
        try {
            this.bundle.putInt("LocationSource", locationSource);
        } catch (Exception e) {
            M6.a_2.b("SafeBundle", "putInt exception: " + e.getMessage());
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return this.bundle.toString();
            default:
                return super.toString();
        }
    }

    public SessionsBundleSettings(Bundle bundle) {
        this.variant = 0;
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public SessionsBundleSettings(Context context) {
        this.variant = 1;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in. A
            // missing meta-data block becomes Bundle.EMPTY.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.bundle = metaData == null ? Bundle.EMPTY : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Writing throw before the call lets the compiler see that the constructor ends here,
            // which the final bundle field requires. The checked exception still propagates
            // unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
