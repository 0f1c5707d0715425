package com.sg.brasatix.custom.location

import A5.g_2
import androidx.core.content.ContextCompat
import Ma.a_2
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.O_2
import androidx.fragment.app.z_2
import androidx.lifecycle.A_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.sg.brasatix.R
import geo.LocationCallback
import geo.LocationData
import x2.c_2
import x2.d_2
import com.google.android.gms.location.LocationServices as GmsLocationServices

/**
 * Fetches one location and publishes it through locationData, with progress in loadingStatus.
 * Google Play services are tried first, then Huawei services, then the platform's last known
 * fixes.
 */
class LocationHelper(private val context: z_2) {
    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

    private var cancellationSource: CancellationTokenSource? = null
    val loadingStatus = A_2<LocationStatus>()
    val locationData = A_2<LocationData>()

    /**
     * Only an explicit true grant starts a request. A null or false result does nothing more.
     */
    private val permissionLauncher = context.V(
            { granted -> if (granted == true) requestLocation() },
            O_2(3)
    )

    // region Location

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // The failure and cancel paths below each end by posting LOCATION_LOADED.
        loadingStatus.k(LocationStatus.LOCATION_LOADING)
        val availability = c_2.d
        val ga = availability.b(context.W(), d_2.a)
        if (ga == ConnectionResult.SUCCESS) {
            getCurrentLocation(true)
        } else {
            // The update dialog only informs the user. The lookup still goes on to Huawei services
            // or the platform providers.
            if (ga == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                g_2(context.W()).run {
                    l(R.string.no_google_service)
                    h(R.string.disabled_message)
                    k(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    j(android.R.string.cancel, null)
                    c().show()
                }
            }
            // Without Google Play services, try Huawei services before the platform providers
            if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context.W()) == ConnectionResult.SUCCESS) {
                a_2.a.g("Has HMS")
                val locationProviderClient = LocationServices.getFusedLocationProviderClient(context.W())
                val locationRequest = LocationRequest()
                // Asks for a single fix, so updates stop after one location.
                locationRequest.setNumUpdates(1)
                locationRequest.setPriority(100)
                // The fix arrives through the callback, not the success listener, which only
                // confirms the request was accepted.
                locationProviderClient.requestLocationUpdates(locationRequest, LocationCallback(this@LocationHelper), Looper.getMainLooper())
                        .addOnSuccessListener { }
                        .addOnFailureListener { requestLastKnownLocation() }
                        .addOnCanceledListener { loadingStatus.k(LocationStatus.LOCATION_LOADED) }
            } else {
                requestLastKnownLocation()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(isAvailable: Boolean) {
        a_2.a.g("Has Play Service")
        val fusedLocationProviderClient = GmsLocationServices.getFusedLocationProviderClient(context.W())
        val result = if (isAvailable) {
            if (Build.VERSION.SDK_INT >= 28) {
                val locationManager: LocationManager = context.W().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isLocationEnabled
            } else {
                // A missing setting reads as LOCATION_MODE_OFF and counts as disabled.
                Settings.Secure.getInt(context.W().contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != 0
            }.let {
                if (!it) fusedLocationProviderClient.lastLocation
                else {
                    cancellationSource = CancellationTokenSource()
                    val currentLocationRequest = CurrentLocationRequest
                            .Builder()
                            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                            .setMaxUpdateAgeMillis(10000L)
                            .build()
                    fusedLocationProviderClient.getCurrentLocation(currentLocationRequest, cancellationSource?.token)
                }
            }
        } else fusedLocationProviderClient.lastLocation

        result.addOnSuccessListener { location: Location? ->
            val data = location?.run { LocationData(latitude, longitude) } ?: LocationData()
            if (data != locationData.d()) locationData.k(data)
        }
        result.addOnFailureListener { requestLastKnownLocation() }
        result.addOnCompleteListener { loadingStatus.k(LocationStatus.LOCATION_LOADED) }
    }

    @SuppressLint("MissingPermission")
    fun requestLastKnownLocation() {
        a_2.a.g("Has No Service")
        val locationManager = context.W().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var bestLocation: Location? = null
        // Only enabled providers are read. The fix with the smallest accuracy radius wins, so 25 m
        // beats 1200 m, and on a tie the first one is kept.
        for (provider in locationManager.getProviders(true)) {
            val l = locationManager.getLastKnownLocation(provider)
            if (l != null && (bestLocation == null || l.accuracy < bestLocation.accuracy)) {
                bestLocation = l
            }
        }

        // With no fix from any provider, an empty LocationData is still delivered, so loading
        // ends.
        bestLocation
                ?.let { LocationData(it.latitude, it.longitude) }
                .let { it ?: LocationData() }
                .run { handleLocation(this) }
    }

    private fun handleLocation(location: LocationData) {
        loadingStatus.k(LocationStatus.LOCATION_LOADED)
        if (location != locationData.d()) locationData.k(location)
    }
    // endregion Location

    fun checkLocationPermission() {
        val permission = locationPermission
        if (ContextCompat.checkSelfPermission(context.X(), permission) == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        } else if (context.b0(permission)) {
            g_2(context.X()).run {
                h(R.string.permission_message)
                k(R.string.ok) { _, _ -> permissionLauncher.a(locationPermission) }
                j(R.string.deny) { dialog, _ -> dialog.dismiss() }
                c().show()
            }
        } else {
            permissionLauncher.a(permission)
        }
    }
}
