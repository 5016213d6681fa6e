// Stand-in for Google Maps (Play services are not served): SupportMapFragment shows a plain map, a
// flat grid around the camera's centre with the markers as dots, and hands its GoogleMap to
// getMapAsync. A tap on it is a map click at the point under the finger.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.pow

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap?)
}

/** Moves the camera: to a point, to a zoom level, or both. */
class CameraUpdate internal constructor(val target: LatLng?, val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate(null, zoom)
}

class UiSettings {
    var isCompassEnabled = true
    var isMyLocationButtonEnabled = true
    var isZoomControlsEnabled = false
    var isRotateGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
}

class GoogleMap internal constructor(private val redraw: () -> Unit) {
    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    var isMyLocationEnabled = false
    var isBuildingsEnabled = false
    val uiSettings = UiSettings()
    /** Where the camera looks and how close (Google's zoom levels: each level doubles the scale). */
    var cameraTarget = LatLng(24.7136, 46.6753)
        private set
    var zoom = 12f
        private set
    private var minZoom = 2f
    val markers = mutableListOf<Marker>()
    private var onMapClick: OnMapClickListener? = null
    private var onMarkerClick: OnMarkerClickListener? = null
    private var onInfoWindowClick: OnInfoWindowClickListener? = null

    fun setMinZoomPreference(zoom: Float) {
        minZoom = zoom
        this.zoom = maxOf(this.zoom, zoom)
        redraw()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun moveCamera(update: CameraUpdate) {
        update.target?.let { cameraTarget = it }
        update.zoom?.let { zoom = maxOf(it, minZoom) }
        redraw()
    }

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(options) { markers.remove(it); redraw() }
        markers.add(marker)
        redraw()
        return marker
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClick = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClick = listener
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClick = listener
    }

    /** Degrees of longitude that one pixel spans at the current zoom. */
    internal fun degreesPerPixel(): Double = 360.0 / (256.0 * 2.0.pow(zoom.toDouble()))

    /** A tap at (x, y) on a map view of this size: a marker's click when one is under it, else a map click. */
    internal fun tap(x: Float, y: Float, width: Int, height: Int) {
        val point = LatLng(cameraTarget.latitude - (y - height / 2.0) * degreesPerPixel(),
            cameraTarget.longitude + (x - width / 2.0) * degreesPerPixel())
        val hit = markers.lastOrNull { marker ->
            val (mx, my) = pixel(marker.position, width, height)
            (mx - x) * (mx - x) + (my - y) * (my - y) < 24f * 24f
        }
        if (hit != null && onMarkerClick?.onMarkerClick(hit) == true) return
        if (hit != null && hit.isInfoWindowShown) onInfoWindowClick?.onInfoWindowClick(hit) else onMapClick?.onMapClick(point)
    }

    internal fun pixel(point: LatLng, width: Int, height: Int): Pair<Float, Float> =
        (width / 2f + ((point.longitude - cameraTarget.longitude) / degreesPerPixel()).toFloat()) to
            (height / 2f - ((point.latitude - cameraTarget.latitude) / degreesPerPixel()).toFloat())
}

open class SupportMapFragment : Fragment() {
    private var mapView: MapView? = null
    private val map by lazy { GoogleMap { mapView?.invalidate() } }
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapView(inflater.context, map).also { mapView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waiting.forEach { callback -> handOver(callback) }
        waiting.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView = null
    }

    /** The map is handed over on the main thread once this fragment has its view, as the real one does. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (mapView == null) waiting.add(callback)
        else handOver(callback)
    }

    /** A map whose view has gone by then (its screen was left) is handed to no one. */
    private fun handOver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { if (mapView != null) callback.onMapReady(map) }
    }

    private class MapView(context: Context, private val map: GoogleMap) : View(context) {
        private val grid = Paint().apply { color = Color.rgb(200, 214, 190); strokeWidth = 1f }
        private val pin = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(204, 40, 40) }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.rgb(232, 240, 226))
            for (x in 0..width step 48) canvas.drawLine(x.toFloat(), 0f, x.toFloat(), height.toFloat(), grid)
            for (y in 0..height step 48) canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), grid)
            map.markers.forEach { marker ->
                val (x, y) = map.pixel(marker.position, width, height)
                canvas.drawCircle(x, y, 12f, pin)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) map.tap(event.x, event.y, width, height)
            return true
        }
    }
}
