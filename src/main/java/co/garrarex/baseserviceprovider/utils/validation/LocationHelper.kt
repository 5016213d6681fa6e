/*
 * Checks and requests fine-location permission, centres a GoogleMap on a coordinate with a new
 * marker, and turns a coordinate into one address string in the device locale. The check and the
 * request are used as a pair: check first, then request with a code that the caller matches in its
 * permission-result callback. The address lookup uses the platform Geocoder. It catches the
 * geocoder's IOException and IllegalArgumentException and returns either the joined address lines
 * or an English message.
 */
package co.garrarex.baseserviceprovider.utils.validation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale

object LocationHelper {
    fun checkLocationPermissions(context: Context) : Boolean{
        return ActivityCompat.checkSelfPermission(context,  Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode)
    }
    /**
     * For a null map, the camera move and the marker are both skipped, and the !! then throws a
     * NullPointerException, so the caller must pass a map that is ready.
     */
    fun moveMapToLocation(googleMap: GoogleMap?, latitude: Double, longitude: Double) : Marker {
        val location = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions().position(location)

        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(location))
        return googleMap?.addMarker(markerOptions)!!
    }
    /**
     * The message starts as the service-unavailable text and is cleared only after getFromLocation
     * returns, so a device without a geocoder backend gets that text back.
     */
    fun getAddressFromLocation(context: Context,latitude: Double, longitude: Double) : String {
        val geocoder = Geocoder(context, Locale.getDefault())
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
                // Each address line is followed by one space. An address whose highest line index
                // is -1 adds nothing, and because the successful call cleared errorMessage, an
                // empty string is returned.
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
