// Stand-in for Huawei's location request (no HMS library is served): holds the fields callers set.
package com.huawei.hms.location;

public class LocationRequest {
    private int numUpdates = Integer.MAX_VALUE;
    private int priority = 102;
    private long expirationTime = Long.MAX_VALUE;

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
        return this;
    }

    /** The boot-clock time (elapsedRealtime, ms) after which the request ends. */
    public long getExpirationTime() {
        return expirationTime;
    }
}
