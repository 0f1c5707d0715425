// Stand-in for HMS location's request-updates entity (HMS is not served): the location request and the
// request's id.
package com.huawei.hms.support.api.entity.location.updates;

import com.huawei.hms.location.LocationRequest;

public class RequestLocationUpdatesRequest {
    private final String uuid;
    private final LocationRequest locationRequest;

    public RequestLocationUpdatesRequest(String uuid, LocationRequest locationRequest) {
        this.uuid = uuid;
        this.locationRequest = locationRequest;
    }

    public String getUuid() {
        return uuid;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }
}
