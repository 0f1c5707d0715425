/*
 * Process-wide cache of location update requests keyed by their uuid, reached through a lazily
 * created singleton.
 */
package app.location;

import android.location.Location;
import android.text.TextUtils;

import j$.util.concurrent.ConcurrentHashMap;

import logging.AppLogger;

public final class RequestRecordCache {
    public static final byte[] LOCK;
    /**
     * Volatile so a thread that skips the lock never sees the instance before its requests map is
     * set.
     */
    public static volatile RequestRecordCache instance;
    public ConcurrentHashMap requests;
    public Location location;

    public static RequestRecordCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Checked again under the lock so two threads racing past the first check create
                // only one instance.
                if (instance == null) {
                    RequestRecordCache requestRecordCache = new RequestRecordCache();
                    requestRecordCache.requests = new ConcurrentHashMap(11);
                    instance = requestRecordCache;
                }
            }
        }
        return instance;
    }

    public final void addRequest(LocationRequestHolder locationRequestHolder) {
        // Holders without a callback are not cached; a holder whose uuid is already present
        // replaces the earlier one.
        if (locationRequestHolder.callback == null) {
            return;
        }
        this.requests.put(locationRequestHolder.request.getUuid(), locationRequestHolder);
        AppLogger.d("RequestRecordCache", "add requestCache end, uuid is " + locationRequestHolder.request.getUuid() + "," + this.requests.size());
    }

    public final boolean containsRequest(String uuid) {
        // Null and empty ids return false before the lookup, which keeps a null key away from
        // ConcurrentHashMap, where it would throw.
        if (TextUtils.isEmpty(uuid)) {
            return false;
        }
        return this.requests.containsKey(uuid);
    }

    static {
        // Empty array used only as the monitor for getInstance.
        LOCK = new byte[0];
    }
}
