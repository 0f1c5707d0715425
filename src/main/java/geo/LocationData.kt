package geo

/**
 * One location fix as the clinic screens send it to the API; both null when no fix was found
 * (the API then leaves the distance out). A data class, so equal fixes are not published twice.
 */
data class LocationData(
    val latitude: Double? = null,
    val longitude: Double? = null,
)
