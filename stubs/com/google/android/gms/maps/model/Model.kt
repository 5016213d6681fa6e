// Stand-in for Google Maps' model classes (Play services are not served): a point, a marker and its
// options, and marker icons, with the members the app calls.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}

/** A marker on a map; removing it takes it off the map that holds it. */
class Marker internal constructor(val options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    val position: LatLng get() = options.position!!
    val title: String? get() = options.title
    var isInfoWindowShown = false
        private set

    fun remove() = onRemove(this)

    fun showInfoWindow() {
        isInfoWindowShown = true
    }
}
