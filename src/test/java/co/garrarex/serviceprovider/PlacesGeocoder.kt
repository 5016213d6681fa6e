// Stand-in for the device's geocoder (Robolectric's device has none; its ShadowGeocoder answers every point
// with one fixed list): it answers a point as a phone's does, with the address of the nearest place of the
// gazetteer in the classpath file /places.json, and with nothing where no place is near. Registered as a
// shadow for the tests and the launcher in src/test/resources/robolectric.properties.
package co.garrarex.serviceprovider

import android.location.Address
import android.location.Geocoder
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Implements(Geocoder::class)
class PlacesGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        require(latitude in -90.0..90.0) { "latitude == $latitude" }
        require(longitude in -180.0..180.0) { "longitude == $longitude" }
        val places = PlacesGeocoder::class.java.getResourceAsStream("/places.json")!!.reader()
            .use { Gson().fromJson(it, JsonArray::class.java) }.map { it.asJsonObject }
        return places.map { it to kilometres(latitude, longitude, it["lat"].asDouble, it["lng"].asDouble) }
            .filter { it.second <= NEAR_KM }.sortedBy { it.second }.take(maxResults).map { (place, _) ->
                Address(Locale.ENGLISH).apply {
                    featureName = place["name"].asString
                    setAddressLine(0, place["address"].asString)
                    setLatitude(place["lat"].asDouble)
                    setLongitude(place["lng"].asDouble)
                }
            }
    }

    companion object {
        /** How far a place answers for a point: a city's reach. */
        private const val NEAR_KM = 25.0

        @JvmStatic @Implementation
        fun isPresent() = true

        /** The great-circle distance between two points. */
        private fun kilometres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * 6371 * asin(sqrt(a))
        }
    }
}
