/*
 * Gets the device location for a Fragment and publishes it through two LiveData. loadingStatus
 * moves between LOCATION_LOADING and LOCATION_LOADED, and locationData holds the latest
 * coordinates. checkLocationPermission is the entry point, and once fine location is granted it
 * calls requestLocation. requestLocation tries Google Play services, then Huawei services, then
 * the platform providers' cached fixes. Each failure path falls back to requestLastKnownLocation,
 * which finishes through handleLocation.
 */
package com.sg.brasatix.custom.location

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.content.ContextCompat
import timber.log.Timber
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.sg.brasatix.R
import geo.LocationCallback
import geo.LocationData
import com.google.android.gms.location.LocationServices as GmsLocationServices

class LocationHelper(private val context: Fragment) {
    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * Holds the source for the latest current-location request so its token can cancel that
     * request, and each new request replaces it.
     */
    var cancellationSource: CancellationTokenSource? = null
    val loadingStatus = MutableLiveData<LocationStatus>()
    val locationData = MutableLiveData<LocationData>()

    /**
     * This is registered at construction, which registerForActivityResult requires to happen
     * before the fragment is created. Only a grant continues to requestLocation, and a denial
     * leaves both LiveData unchanged.
     */
    private val permissionLauncher = context.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted == true) requestLocation() }

    // region Location

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // Loading is set before any service check, so observers see it on every path, the fallback
        // paths included.
        loadingStatus.value = LocationStatus.LOCATION_LOADING
        val availability = GoogleApiAvailability.getInstance()
        val ga = availability.isGooglePlayServicesAvailable(context.requireContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (ga == ConnectionResult.SUCCESS) {
            getCurrentLocation(true)
        } else {
            // The update dialog only informs the user, and the code goes on to the Huawei or
            // platform fallback without waiting for it.
            if (ga == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                MaterialAlertDialogBuilder(context.requireContext()).run {
                    setTitle(R.string.no_google_service)
                    setMessage(R.string.disabled_message)
                    setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    setNegativeButton(android.R.string.cancel, null)
                    create().show()
                }
            }
            // Without Google Play services, try Huawei services before the platform providers
            if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context.requireContext()) == ConnectionResult.SUCCESS) {
                Timber.d("Has HMS")
                val locationProviderClient = LocationServices.getFusedLocationProviderClient(context.requireContext())
                val locationRequest = LocationRequest()
                locationRequest.setNumUpdates(1)
                locationRequest.setPriority(100)
                // This task's success carries no location, so its listener is empty, and fixes go
                // to the LocationCallback built with this helper. A failure falls back to cached
                // locations, and a cancellation only marks loading as finished.
                locationProviderClient.requestLocationUpdates(locationRequest, LocationCallback(this@LocationHelper), Looper.getMainLooper())
                        .addOnSuccessListener { }
                        .addOnFailureListener { requestLastKnownLocation() }
                        .addOnCanceledListener { loadingStatus.value = LocationStatus.LOCATION_LOADED }
            } else {
                requestLastKnownLocation()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(isAvailable: Boolean) {
        Timber.d("Has Play Service")
        val fusedLocationProviderClient = GmsLocationServices.getFusedLocationProviderClient(context.requireContext())
        val result = if (isAvailable) {
            if (Build.VERSION.SDK_INT >= 28) {
                val locationManager: LocationManager = context.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isLocationEnabled
            } else {
                // Before API 28, any LOCATION_MODE other than off counts as enabled.
                Settings.Secure.getInt(context.requireContext().contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != 0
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

        // A null location becomes the no-argument LocationData, and the value is reassigned only
        // when it differs, so observers aren't notified again for the same fix.
        result.addOnSuccessListener { location: Location? ->
            val data = location?.run { LocationData(latitude, longitude) } ?: LocationData()
            if (data != locationData.value) locationData.value = data
        }
        result.addOnFailureListener { requestLastKnownLocation() }
        // The complete listener runs after success, failure or cancellation, so loading always
        // ends, and on failure the fallback also sets it.
        result.addOnCompleteListener { loadingStatus.value = LocationStatus.LOCATION_LOADED }
    }

    @SuppressLint("MissingPermission")
    fun requestLastKnownLocation() {
        Timber.d("Has No Service")
        val locationManager = context.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var bestLocation: Location? = null
        // This keeps the enabled provider's fix with the smallest accuracy radius, so a gps fix at
        // 5 m beats a network fix at 30 m. On a tie the earlier fix stays, and with no cached fix
        // the no-argument LocationData is published.
        for (provider in locationManager.getProviders(true)) {
            val l = locationManager.getLastKnownLocation(provider)
            if (l != null && (bestLocation == null || l.accuracy < bestLocation.accuracy)) {
                bestLocation = l
            }
        }

        bestLocation
                ?.let { LocationData(it.latitude, it.longitude) }
                .let { it ?: LocationData() }
                .run { handleLocation(this) }
    }

    /**
     * Loading is marked finished first, and only a changed value is published.
     */
    fun handleLocation(location: LocationData) {
        loadingStatus.value = LocationStatus.LOCATION_LOADED
        if (location != locationData.value) locationData.value = location
    }
    // endregion Location

    fun checkLocationPermission() {
        val permission = locationPermission
        // If the permission is granted, the location is requested at once. After an earlier
        // decline, a dialog explains the need, its OK button asks again and Deny just closes it.
        // Otherwise the permission is requested directly.
        if (ContextCompat.checkSelfPermission(context.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        } else if (context.shouldShowRequestPermissionRationale(permission)) {
            MaterialAlertDialogBuilder(context.requireContext()).run {
                setMessage(R.string.permission_message)
                setPositiveButton(R.string.ok) { _, _ -> permissionLauncher.launch(locationPermission) }
                setNegativeButton(R.string.deny) { dialog, _ -> dialog.dismiss() }
                create().show()
            }
        } else {
            permissionLauncher.launch(permission)
        }
    }
}
