package com.sg.brasatix.custom.location

/** Progress of a [LocationHelper] lookup: a fix is being fetched, or the lookup has ended. */
enum class LocationStatus {
    LOCATION_LOADING,
    LOCATION_LOADED,
}
