/*
 * Lets the user pick a booking location on a Google map and shows the available chairs as map
 * markers and as a horizontal list. A location can come from Places autocomplete, a map tap or the
 * view model's current-location LiveData. Each path stores latitude and longitude, resolves Arabic
 * and English addresses, replaces the single selection marker and shows the address for the device
 * language. Save posts a BookingAddress event to the shared view model and navigates up.
 * onViewCreated must read bookingRequest before onMapReady calls getAvailableChairs, which fills
 * the index-aligned markers and chairModels lists that the click handlers read.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingAddress
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.CurrentLocation
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.baseserviceprovider.utils.validation.LocationHelper
import co.garrarex.baseserviceprovider.utils.validation.LocationUtils
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.AvailableChairsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view.ChairsAdapter
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view.OnChairClickedListener

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.button.MaterialButton

import java.util.Locale

/**
 * Fallback coordinates used only in onPlaceSelected when the chosen Place has no latLng.
 */
private const val DEFAULT_LATITUDE = 23.8859

private const val DEFAULT_LONGITUDE = 45.0792

class AddBookingAddressFragment : BaseFragment<AddNewBookingViewModel>(), OnMapReadyCallback, OnChairClickedListener,
    GoogleMap.OnMarkerClickListener {

    /** The new-booking screens share one view model, kept by the navigation host, to hand each other the booking. */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    /**
     * Set from the "bookingRequest" argument in onViewCreated and read by getAvailableChairs;
     * being lateinit, reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var bookingRequest: ApiBookingRequest
    /**
     * Null until onMapReady, so the ?. calls on it do nothing before then.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * The user's selection marker; each path removes it before placing a new one, so at most one
     * exists at a time and it is never in markers.
     */
    private var marker: Marker? = null
    /**
     * Created on first use in getAvailableChairs; the fragment is passed as the
     * OnChairClickedListener, so list item clicks arrive at onChairClick.
     */
    private val chairsAdapter: ChairsAdapter by lazy { ChairsAdapter(this@AddBookingAddressFragment) }
    /**
     * Request code passed to both location-permission requests in this fragment.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 101
    /**
     * The starting selection, and the fallback when the current-location LiveData emits null.
     */
    private var defaultLatitude: Double = 24.554106
    private var defaultLongitude: Double = 46.667486
    /**
     * The current selection, written by autocomplete, map taps and location updates, and read by
     * the save button.
     */
    private var latitude: Double = defaultLatitude
    private var longitude: Double = defaultLongitude
    /**
     * Addresses for the current selection; the shown one is chosen by the device language, Arabic
     * for "ar" and English for any other language.
     */
    private var addressAr: String = ""
    private var addressEn: String = ""
    /**
     * Parallel to chairModels: markers[i] is the marker for chairModels[i].
     */
    private val markers: MutableList<Marker> = mutableListOf()
    private val chairModels: MutableList<ChairModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.add_booking_address_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, bookingRequest stays uninitialized.
        arguments?.let { args ->
            args.getParcelable<ApiBookingRequest>("bookingRequest")?.let {
                bookingRequest = it
            }
        }
        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }
        // Without location permission a tap only requests it; a later tap, once it is granted,
        // starts observing the current location.
        requireView().findViewById<ImageView>(R.id.goToCurrentLocationImgV).setOnClickListener {
            if (!LocationUtils.checkLocationPermissions(requireContext())) {
                LocationUtils.requestLocationPermissions(requireActivity(), LOCATION_PERMISSION_REQUEST_CODE)
            } else {
                startLocationUpdate()
            }
        }
        // The saved label is the text currently shown, while the coordinates come from latitude
        // and longitude. Wrapping it in Event lets the previous screen consume it once after
        // navigating up.
        requireView().findViewById<MaterialButton>(R.id.saveSelectedLocationBtn).setOnClickListener {
            viewModel.selectedBookingAddress.value = Event(
                BookingAddress(
                    requireView().findViewById<TextView>(R.id.selectedAddressTV)
                        .text.toString(), latitude, longitude
                )
            )
            findNavController().navigateUp()
        }
        initViews()
        // EventObserver handles each navigate-up event once, and viewLifecycleOwner stops
        // observation when this view is destroyed.
        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }

    private fun initViews() {
        // Places must be initialized before the autocomplete fragment below is used.
        Places.initialize(requireContext(), resources.getString(R.string.google_places_api_key))
        // The layout must host an AutocompleteSupportFragment under this id, or the cast throws.
        val autocompleteSupportFragment = childFragmentManager
            .findFragmentById(R.id.placesAutocompleteFragment) as AutocompleteSupportFragment
        // LAT_LNG is the field onPlaceSelected reads for coordinates.
        autocompleteSupportFragment.setPlaceFields(
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        )
        autocompleteSupportFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                latitude = place.latLng?.latitude ?: DEFAULT_LATITUDE
                longitude = place.latLng?.longitude ?: DEFAULT_LONGITUDE
                addressAr = LocationUtils.getArAddressFromLatLong(requireContext(), latitude, longitude)
                addressEn = LocationUtils.getEnAddressFromLatLong(requireContext(), latitude, longitude)
                addressAr =
                    LocationUtils.getArAddressFromLatLong(requireContext(), latitude, longitude)
                // Both addresses are filled above, as updateLocationAndAddressOnMap requires.
                updateLocationAndAddressOnMap(latitude, longitude)
            }

            // An autocomplete error leaves the current selection unchanged.
            override fun onError(status: Status) {}
        })
        // Looking the map up by tag first means a recreated view reuses the existing map fragment
        // instead of adding a second one.
        val mapFragment =
            childFragmentManager.findFragmentByTag("map_fragment") ?: SupportMapFragment().also {
                childFragmentManager.beginTransaction().add(R.id.mapFL, it, "map_fragment").commit()
                // Runs the add right away so the fragment is attached before getMapAsync is called
                // on it.
                childFragmentManager.executePendingTransactions()
            }
        (mapFragment as SupportMapFragment).getMapAsync(this@AddBookingAddressFragment)
        // Horizontal list of chairs; a PagerSnapHelper is attached once chairs arrive.
        requireView().findViewById<RecyclerView>(R.id.chairsRecyclerView)
            .setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        requireView().findViewById<RecyclerView>(R.id.chairsRecyclerView).setHasFixedSize(true)
    }

    /**
     * Removing this fragment's observers first means repeated taps do not stack observers. Each
     * emission then moves the selection and the address text, and a null emission falls back to
     * defaultLatitude and defaultLongitude.
     */
    private fun startLocationUpdate() {
        viewModel.currentLocationData.removeObservers(this)
        viewModel.currentLocationData.observe(this, object : Observer<CurrentLocation?> {
            override fun onChanged(it: CurrentLocation?) {
                if (it != null) {
                    latitude = it.latitude
                    longitude = it.longitude
                    addressAr = LocationUtils.getArAddressFromLatLong(requireContext(), latitude, longitude)
                    addressEn = LocationUtils.getEnAddressFromLatLong(requireContext(), latitude, longitude)
                    marker?.remove()
                    // The marker returned here is kept so the next move can remove it.
                    marker = LocationHelper.moveMapToLocation(mGoogleMap, latitude, longitude)
                    val config = Locale.getDefault()
                    if (config.language != "ar") {
                        requireView().findViewById<TextView>(R.id.selectedAddressTV).text =
                            LocationUtils.getEnAddressFromLatLong(requireContext(), it.latitude, it.longitude)
                    } else {
                        requireView().findViewById<TextView>(R.id.selectedAddressTV).text =
                            LocationUtils.getArAddressFromLatLong(requireContext(), it.latitude, it.longitude)
                    }
                } else {
                    // No current location, so the selection resets to the default coordinates.
                    latitude = defaultLatitude
                    longitude = defaultLongitude
                    addressAr = LocationUtils.getArAddressFromLatLong(requireContext(), latitude, longitude)
                    addressEn = LocationUtils.getEnAddressFromLatLong(requireContext(), latitude, longitude)
                    marker?.remove()
                    marker = LocationHelper.moveMapToLocation(mGoogleMap, latitude, longitude)
                    val config = Locale.getDefault()
                    if (config.language != "ar") {
                        requireView().findViewById<TextView>(R.id.selectedAddressTV).text =
                            LocationUtils.getEnAddressFromLatLong(requireContext(), defaultLatitude, defaultLongitude)
                    } else {
                        requireView().findViewById<TextView>(R.id.selectedAddressTV).text =
                            LocationUtils.getArAddressFromLatLong(requireContext(), defaultLatitude, defaultLongitude)
                    }
                }
            }
        })
    }

    /**
     * This moves the camera and the selection marker. The address text comes from addressAr and
     * addressEn, which the caller must fill in first.
     */
    private fun updateLocationAndAddressOnMap(lat: Double, long: Double) {
        // Replaces the previous selection marker rather than adding another.
        marker?.remove()
        marker = LocationHelper.moveMapToLocation(mGoogleMap, lat, long)
        val config = Locale.getDefault()
        if (config.language != "ar") {
            requireView().findViewById<TextView>(R.id.selectedAddressTV).text = addressEn
        } else {
            requireView().findViewById<TextView>(R.id.selectedAddressTV).text = addressAr
        }
    }

    /**
     * Observes a LiveData returned by the view model for this bookingRequest; a null or empty list
     * keeps any earlier markers and list as they are.
     */
    private fun getAvailableChairs() {
        viewModel.getAvailableChairs(bookingRequest)
            .observe(this@AddBookingAddressFragment, object : Observer<AvailableChairsResponse?> {
                override fun onChanged(it: AvailableChairsResponse?) {
                    if (!it?.list.isNullOrEmpty()) {
                        // Chairs replace the earlier ones here and their markers are added in the
                        // same order below, so an index into markers always selects the matching
                        // entry in chairModels. The click handlers depend on this.
                        markers.forEach { old -> old.remove() }
                        markers.clear()
                        chairModels.clear()
                        chairModels.addAll(it?.list ?: emptyList())
                        it?.list?.forEach { chair ->
                            val chairLatLng = LatLng(chair.location.lat, chair.location.long)
                            // Every chair marker uses the same icon; only title, snippet and
                            // position differ.
                            val icon = BitmapDescriptorFactory.fromResource(R.drawable.placeholder_copy_12)
                            // The snippet is price plus currency, then hours plus the hr label,
                            // then rate, separated by two tabs each; for example chairPrice 50,
                            // totalHours 2 and rate 4.5 give "50" + currency + tabs + "2" + hr +
                            // tabs + "4.5".
                            val marker = MarkerOptions().icon(icon).title(chair.name)
                                .snippet("${chair.chairPrice}${resources.getString(R.string.booking_currency)}\t\t${chair.totalHours}${resources.getString(R.string.hr)}\t\t${chair.rate}")
                                .position(chairLatLng)
                            // Needs the map, which is set because getAvailableChairs is only
                            // called from onMapReady.
                            markers.add(mGoogleMap!!.addMarker(marker)!!)
                        }
                        // Snaps the list so one chair settles in view at a time.
                        val snapHelper: SnapHelper = PagerSnapHelper()
                        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.chairsRecyclerView))
                        // The list is the same one the markers were built from, so adapter
                        // positions match marker indexes.
                        chairsAdapter.submitList(it?.list)
                        requireView().findViewById<RecyclerView>(R.id.chairsRecyclerView).adapter = chairsAdapter
                    }
                }
            })
    }

    /**
     * Configures the map, registers the tap handler, shows an initial location, registers marker
     * listeners and finally loads chairs, whose markers need this map.
     */
    override fun onMapReady(map: GoogleMap?) {
        mGoogleMap = map
        mGoogleMap?.isMyLocationEnabled = false
        mGoogleMap?.uiSettings?.isCompassEnabled = false
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
        mGoogleMap?.uiSettings?.isZoomControlsEnabled = false
        mGoogleMap?.uiSettings?.isRotateGesturesEnabled = true
        mGoogleMap?.uiSettings?.isScrollGesturesEnabled = true
        mGoogleMap?.uiSettings?.isZoomGesturesEnabled = true
        mGoogleMap?.isBuildingsEnabled = true
        // Zoom 13 is also used when focusing a chair in onChairClick.
        mGoogleMap?.animateCamera(CameraUpdateFactory.zoomTo(13f))
        // A tap opens the selection panel and makes the tapped point the selection.
        mGoogleMap?.setOnMapClickListener { latLng ->
            requireView().findViewById<ConstraintLayout>(R.id.selectedLocationCL)
                .visibility = View.VISIBLE
            latitude = latLng.latitude
            longitude = latLng.longitude
            addressAr = LocationUtils.getArAddressFromLatLong(requireContext(), latitude, longitude)
            addressEn = LocationUtils.getEnAddressFromLatLong(requireContext(), latitude, longitude)
            marker?.remove()
            marker = LocationHelper.moveMapToLocation(mGoogleMap, latitude, longitude)
            val config = Locale.getDefault()
            if (config.language != "ar") {
                requireView().findViewById<TextView>(R.id.selectedAddressTV).text = addressEn
            } else {
                requireView().findViewById<TextView>(R.id.selectedAddressTV).text = addressAr
            }
        }
        // Without permission it is requested, and meanwhile the current latitude and longitude, at
        // first the default values, are shown; with permission the live location is observed.
        if (!LocationUtils.checkLocationPermissions(requireContext())) {
            LocationUtils.requestLocationPermissions(requireActivity(), LOCATION_PERMISSION_REQUEST_CODE)
            addressAr = LocationUtils.getArAddressFromLatLong(requireContext(), latitude, longitude)
            addressEn = LocationUtils.getEnAddressFromLatLong(requireContext(), latitude, longitude)
            marker?.remove()
            marker = LocationHelper.moveMapToLocation(mGoogleMap, latitude, longitude)
            val config = Locale.getDefault()
            if (config.language != "ar") {
                requireView().findViewById<TextView>(R.id.selectedAddressTV).text = addressEn
            } else {
                requireView().findViewById<TextView>(R.id.selectedAddressTV).text = addressAr
            }
        } else {
            startLocationUpdate()
        }
        // The selection marker is not in markers, so its index is -1 and its info window click is
        // ignored.
        mGoogleMap?.setOnInfoWindowClickListener() { marker ->
            // Handle the click event here
            // marker is the clicked marker
            val index = markers.indexOf(marker)
            if (index != -1) {
                // Marker index is found, you can handle the click event
                val model = chairModels[index]
                viewModel.navigateToAddBookingChairDestination(chairModels[index])
            }
        }
        // onMarkerClick returns true, so tapping a chair marker skips the default info window and
        // navigates straight away; info windows only open through onChairClick.
        mGoogleMap?.setOnMarkerClickListener(this)
        // Called last so mGoogleMap is set before chair markers are added.
        getAvailableChairs()
    }

    /**
     * position indexes markers, which holds the chairs in list order. The selection panel is
     * hidden, the chair's info window opens and the camera centres on it at zoom 13.
     */
    override fun onChairClick(chairModel: ChairModel, position: Int) {
        requireView().findViewById<ConstraintLayout>(R.id.selectedLocationCL).visibility = View.GONE
        markers[position].showInfoWindow()
        mGoogleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    markers[position].position.latitude,
                    markers[position].position.longitude
                ), 13f
            )
        )
    }

    /**
     * Finds the chair by the marker's index in markers and navigates with the matching chairModels
     * entry; the selection marker gives -1 and does nothing.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val index = markers.indexOf(marker)
        if (index != -1) {
            // Marker index is found, you can handle the click event
            val model = chairModels[index]
            viewModel.navigateToAddBookingChairDestination(chairModels[index])
        }
        // Returning true tells the map the click is handled, so it neither centres on the marker
        // nor opens its info window.
        return true
    }
}
