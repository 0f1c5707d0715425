/*
 * Pairs a location-updates request with an optional callback and derives the request's priority
 * and provider name from its inner LocationRequest.
 */
package app.location;

import callback.RequestCallback;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

public final class LocationRequestHolder {
    public RequestCallback callback;
    public final RequestLocationUpdatesRequest request;

    public LocationRequestHolder(RequestLocationUpdatesRequest requestLocationUpdatesRequest) {
        this.request = requestLocationUpdatesRequest;
    }

    public final int getPriority() {
        LocationRequest locationRequest = this.request.getLocationRequest();
        // -1 marks a request that has no LocationRequest.
        return locationRequest == null ? -1 : locationRequest.getPriority();
    }

    public final String getProviderName() {
        LocationRequest locationRequest = this.request.getLocationRequest();
        if (locationRequest == null) {
            return "";
        }
        // Several priorities share one name, so 102, 104 and 300 all give network; an unlisted
        // priority or a missing LocationRequest gives an empty string.
        switch (locationRequest.getPriority()) {
            case 100: 
                return "fused";
            case 102: 
            case 104: 
            case 300: 
                return "network";
            case 200: 
                return "gps";
            case 105: 
                return "passive";
        }
        return "";
    }
}
