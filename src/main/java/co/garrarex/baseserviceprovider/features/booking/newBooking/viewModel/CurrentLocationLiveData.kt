/*
 * Streams the device position as CurrentLocation values for as long as the LiveData has an active
 * observer. On activation it first publishes the cached last known location, if there is one, and
 * then subscribes to fused provider updates through locationCallback. On deactivation it
 * unsubscribes that same callback. Both paths go through setCurrentLocationData.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.CurrentLocation

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class CurrentLocationLiveData(context: Context) : LiveData<CurrentLocation>() {

    companion object {
        // Updates every three hours
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            // The interval is in milliseconds, so 3 * 60 * 60 * 1000 = 10,800,000.
            interval = 3 * 60 * 60 * 1000
            // Setting the fastest interval equal to the interval means fixes that other apps
            // obtain are not passed on any sooner.
            fastestInterval = 3 * 60 * 60 * 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private var fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)


    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult != null) {
                // Only the first entry of the delivered batch is published.
                setCurrentLocationData(locationResult.locations[0])
            }
        }
    }

    private fun startLocationUpdates() {
        // With a null Looper, callbacks arrive on the calling thread. That is the main thread from
        // onActive, which the value setter requires.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    private fun setCurrentLocationData(location: Location) {
        // The constructor takes longitude before latitude.
        value = CurrentLocation(location.longitude, location.latitude)
    }

    override fun onActive() {
        super.onActive()
        // lastLocation can be null when no fix is cached, and then nothing is published.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                setCurrentLocationData(location)
            }
        }

        startLocationUpdates()
    }

    override fun onInactive() {
        super.onInactive()
        // This must be the same callback instance that was registered, or the updates would keep
        // running.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

}
