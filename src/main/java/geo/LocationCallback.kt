package geo

import com.huawei.hms.location.LocationResult
import com.sg.brasatix.custom.location.LocationHelper

/**
 * Huawei location callback of [LocationHelper]: hands the newest fix of an update (or an empty
 * [LocationData] when the update has none) to the helper, which ends its loading state.
 */
class LocationCallback(private val helper: LocationHelper) : com.huawei.hms.location.LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation
        helper.handleLocation(location?.let { LocationData(it.latitude, it.longitude) } ?: LocationData())
    }
}
