// Stand-in for Huawei's location result (no HMS library is served): the fixes of one update.
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest fix, or null when there is none. */
    public Location getLastLocation() {
        return locations == null || locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
