/*
 * Plain holder pairing location settings states with a status; both fields stay null until
 * assigned.
 */
package location.settings;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

public final class LocationSettingsResult {
    public LocationSettingsStates settingsStates;
    public Status status;
}
