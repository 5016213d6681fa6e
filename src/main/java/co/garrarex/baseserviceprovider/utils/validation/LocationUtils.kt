/*
 * Combines a fine-location permission check and request, a last-known-location query, a map move
 * that drops a marker, and reverse geocoding to an Arabic or English address string. The two
 * geocoding methods differ only in the locale they pass to Geocoder, so the language requested for
 * the address lines does not follow the device settings. The fallback messages stay in English
 * either way. Each geocoding call asks for at most one result and concatenates its lines.
 */
package co.garrarex.baseserviceprovider.utils.validation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale
import timber.log.Timber

object LocationUtils {
    fun checkLocationPermissions(context: Context) : Boolean{
        return ActivityCompat.checkSelfPermission(context,  Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode)
    }

    /**
     * Reads the fused provider's cached location. The success listener is bound to the activity,
     * so the Tasks API removes it when that activity stops.
     */
    fun getLastLocation(fusedLocationClient: FusedLocationProviderClient, activity: Activity): Location? {
        var lastLocation: Location? =  null
        fusedLocationClient.lastLocation
                .addOnSuccessListener(activity) { location : Location? ->
                    if (location != null) {
                        lastLocation = location
                    }
                }
                .addOnFailureListener{
                    // A failure is only logged through Timber and leaves the result null.
                    Timber.i("XXXXXXX_locationFailure $it")
                }

        return lastLocation
    }

    /**
     * Unlike LocationHelper.moveMapToLocation, a null map here makes the call do nothing rather
     * than throw, and no marker is returned.
     */
    fun moveMapToLocation(googleMap: GoogleMap?, latitude: Double, longitude: Double)  {
        val location = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions().position(location)

        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(location))
        googleMap?.addMarker(markerOptions)
    }

    /**
     * Locale("ar") is passed to Geocoder so that address lines are requested in Arabic, while the
     * error texts returned on failure remain English.
     */
    fun getArAddressFromLatLong(context: Context  , latitude: Double, longitude: Double) : String{
        val geocoder = Geocoder(context, Locale("ar"))

        var addresses: List<Address>? = null
        var strAdd = ""
        var errorMessage = "Sorry, the service is not available"

        // Without a geocoder backend the lookup is skipped and the initial service-unavailable
        // text is returned.
        if (Geocoder.isPresent()) {
            try {
                // A latitude outside -90..90 or a longitude outside -180..180 raises
                // IllegalArgumentException, which gives the invalid-coordinates message. Backend
                // or network I/O failures give the service-unavailable message.
                addresses = geocoder.getFromLocation(latitude, longitude, 1)
                errorMessage = ""
            } catch (ioException: IOException) {
                errorMessage =  "Sorry, the service is not available"
            } catch (illegalArgumentException: IllegalArgumentException){
                errorMessage = "Invalid latitude or longitude used"
            }

            // Addresses stay null after either exception, so a failed call also lands here; it
            // keeps its own message, and only an empty result gives "no address found".
            if (addresses.isNullOrEmpty()){
                if (errorMessage.isEmpty()) errorMessage = "Sorry, no address found"
            } else {
                val address = addresses[0]
                // Lines are joined with a trailing space each, so "Street" and "City" give "Street
                // City ".
                if(address.maxAddressLineIndex >= 0){
                    for (i in 0..address.maxAddressLineIndex) {
                        strAdd += address.getAddressLine(i) + " "
                    }
                }
            }
        }

        // A successful lookup whose address has no lines leaves both strings empty, so an empty
        // string comes back rather than a message.
        if (strAdd.isNotEmpty()) {
            return strAdd
        } else {
            return errorMessage
        }
    }

    /**
     * Follows the same flow as getArAddressFromLatLong but passes Locale.ENGLISH to Geocoder.
     */
    fun getEnAddressFromLatLong(context: Context  , latitude: Double, longitude: Double) : String{
        val geocoder = Geocoder(context, Locale.ENGLISH)

        var addresses: List<Address>? = null
        var strAdd = ""
        var errorMessage = "Sorry, the service is not available"

        if (Geocoder.isPresent()) {
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1)
                errorMessage = ""
            } catch (ioException: IOException) {
                errorMessage =  "Sorry, the service is not available"
            } catch (illegalArgumentException: IllegalArgumentException){
                errorMessage = "Invalid latitude or longitude used"
            }

            if (addresses.isNullOrEmpty()){
                if (errorMessage.isEmpty()) errorMessage = "Sorry, no address found"
            } else {
                val address = addresses[0]
                if(address.maxAddressLineIndex >= 0){
                    for (i in 0..address.maxAddressLineIndex) {
                        strAdd += address.getAddressLine(i) + " "
                    }
                }
            }
        }

        if (strAdd.isNotEmpty()) {
            return strAdd
        } else {
            return errorMessage
        }
    }
}
