// Stand-in for HMS location's settings states (HMS is not served), a field type of
// location.settings.LocationSettingsResult.
package com.huawei.hms.location;

public class LocationSettingsStates {
}
