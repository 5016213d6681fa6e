/*
 * Lets the user pick a location on a map and saves it with an Arabic and an English address for a
 * user. The nav args give the starting point. Place autocomplete, a map tap, the device location
 * from the view model or the fallback defaults can each replace it. Each source updates latitude,
 * longitude and both address strings, moves the map and shows one address in addressTV. Saving
 * calls saveCurrentLocation on this fragment's view model. A non-null result in its data is copied
 * into the profile held by the shared AccountViewModel, and the screen is then popped.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.address

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import co.garrarex.baseserviceprovider.features.account.args.AddAddressFragmentArgs
import co.garrarex.baseserviceprovider.utils.validation.LocationUtils.checkLocationPermissions
import co.garrarex.baseserviceprovider.utils.validation.LocationUtils.getArAddressFromLatLong
import co.garrarex.baseserviceprovider.utils.validation.LocationUtils.getEnAddressFromLatLong
import co.garrarex.baseserviceprovider.utils.validation.LocationUtils.moveMapToLocation
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

import java.util.Locale

/**
 * latitude, longitude, addressAr and addressEn always hold the current selection, and the save
 * button sends exactly these four values. Every handler that changes the location writes all four
 * before it moves the map.
 */
class AddAddressFragment : BaseFragment<AddAddressViewModel>(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs, so moveMapToLocation can receive null if a place is picked
     * before the map has loaded.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's location request apart from
     * any other request.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 101
    /**
     * These defaults are replaced from the nav args in onViewCreated. After that they are the
     * fallback whenever no location is available.
     */
    private var defaultLatitude = 24.554106
    private var defaultLongitude = 46.667486
    private var userId = ""
    /**
     * These start equal to the defaults and are copied from them again in onViewCreated.
     */
    private var latitude = 24.554106
    private var longitude = 46.667486
    /**
     * Both addresses are seeded from the same args.address, so until a new point is chosen they
     * hold the same text in either language.
     */
    private var addressAr = ""
    private var addressEn = ""

    /**
     * Scoped to the root parent fragment, so changes to profileData are visible to other fragments
     * that share that owner.
     */
    private val accountViewModel by sharedViewModel<AccountViewModel>(from = { getRootParentFragment() })

    private val args: AddAddressFragmentArgs by navArgs()

    /**
     * Hands BaseFragment a lambda that returns the same root parent fragment used as the owner of
     * accountViewModel.
     */
    override fun getFrom() = { getRootParentFragment() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.add_address_fragment, container, false)

        // The map fragment is looked up by tag first, so a recreated view reuses the existing
        // SupportMapFragment instead of adding a second one.
        val fragmentManager = childFragmentManager
        var mapFragment: SupportMapFragment? =
                fragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.mapFragment, mapFragment, "mapFragment")
            fragmentTransaction.commit()
            // Runs the add transaction at once, so the map fragment is attached before getMapAsync
            // is called on it.
            fragmentManager.executePendingTransactions()
        }
        // The map arrives later through onMapReady, where the permission check and the first
        // location update happen.
        mapFragment?.getMapAsync(this)
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Arabic decimal separators are turned into dots before parsing
        defaultLatitude = args.lat?.replace('\u066b', '.')?.toLatinDigits()?.toDouble() ?: 24.554106
        defaultLongitude = args.lng?.replace('\u066b', '.')?.toLatinDigits()?.toDouble() ?: 46.667486
        latitude = defaultLatitude
        longitude = defaultLongitude
        addressAr = args.address ?: ""
        addressEn = args.address ?: ""
        userId = args.userId

        // initViews needs the inflated view, because it finds the autocomplete fragment among the
        // child fragments.
        initViews()

        requireView().findViewById<MaterialToolbar>(R.id.addAddressToolbar).setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Without the permission this only requests it. The result comes back through
        // onRequestPermissionsResult, which then calls updateLocationOnMap.
        requireView().findViewById<MaterialButton>(R.id.allowLocationAccessMBtn).setOnClickListener {
            if (!checkLocationPermissions(requireContext())) {
                requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {

                updateLocationOnMap()

            }
        }

        // Declining hides the permission panel and shows the map anyway. It falls back to the
        // default coordinates and reverse-geocodes them in both languages.
        requireView().findViewById<MaterialButton>(R.id.denyLocationAccessMBtn).setOnClickListener {

            requireView().findViewById<ConstraintLayout>(R.id.locationPermissionCL).visibility =
                    View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.currentLocationOnMapCL).visibility =
                    View.VISIBLE

            latitude = defaultLatitude
            longitude = defaultLongitude
            addressAr =
                    getArAddressFromLatLong(requireContext(), latitude, longitude)
            addressEn =
                    getEnAddressFromLatLong(requireContext(), latitude, longitude)

            moveMapToLocation(
                    mGoogleMap,
                    latitude,
                    longitude
            )

            // Every locale whose language is not "ar" gets the English address. Only Arabic gets
            // addressAr.
            if (Locale.getDefault().language != "ar") {
                requireView().findViewById<TextView>(R.id.addressTV).text =
                        getEnAddressFromLatLong(
                                requireContext(),
                                defaultLatitude,
                                defaultLongitude
                        )
            } else {
                requireView().findViewById<TextView>(R.id.addressTV).text =
                        getArAddressFromLatLong(
                                requireContext(),
                                defaultLatitude,
                                defaultLongitude
                        )
            }

        }

        // This does the same as the allow button: it either requests the permission or recenters
        // on the device location.
        requireView().findViewById<ImageView>(R.id.goToCurrentLocationImgV).setOnClickListener {
            if (!checkLocationPermissions(requireContext())) {
                requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {

                updateLocationOnMap()

            }
        }

        requireView().findViewById<MaterialButton>(R.id.saveSelectedLocationMBtn)
                .setOnClickListener {

                    // The save result is not handled here. It arrives through viewModel.data,
                    // observed below.
                    viewModel.saveCurrentLocation(
                            userId = userId,
                            latitude = latitude,
                            longitude = longitude,
                            addressAr = addressAr,
                            addressEn = addressEn
                    )

                }

        // A null value is ignored, and onStop sets that null. When the value is non-null, the
        // fields of the current profile object are changed in place; if profileData has no value,
        // nothing is written. For example, latitude 24.554106 is stored as "24.554106". Then the
        // back stack is popped.
        viewModel.data.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {

                if (Locale.getDefault().language != "ar") {
                    accountViewModel.profileData.value?.address =
                            addressEn
                } else {
                    accountViewModel.profileData.value?.address =
                            addressAr
                }
                accountViewModel.profileData.value?.lat =
                        latitude.toString()

                accountViewModel.profileData.value?.lng =
                        longitude.toString()
                activity?.supportFragmentManager?.popBackStack()
            }
        })


    }


    /**
     * Places.initialize runs each time the view is created, before the autocomplete fragment is
     * set up.
     */
    private fun initViews() {

        // Initialize Google Place API
        Places.initialize(requireContext(), resources.getString(R.string.google_places_api_key))

        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment =
                childFragmentManager.findFragmentById(R.id.placesAutocompleteFragment) as AutocompleteSupportFragment

        // Specify the types of place data to return.
        autocompleteFragment.apply {
            // LAT_LNG is the field onPlaceSelected reads. A place without it falls back to the
            // defaults.
            setPlaceFields(
                    listOf(
                            Place.Field.ID,
                            Place.Field.NAME,
                            Place.Field.LAT_LNG,
                            Place.Field.ADDRESS
                    )
            )
        }

        // These ids belong to the autocomplete widget's own layout. If either view is missing, the
        // cast throws.
        val placesAutocompleteClearBtn = autocompleteFragment.view?.findViewById<View>(
                R.id.places_autocomplete_clear_button
        ) as View

        val placesAutocompleteET = autocompleteFragment.view?.findViewById<EditText>(
                R.id.places_autocomplete_search_input
        ) as EditText

        // Replaces the widget's clear behaviour. It empties the search text and recenters on the
        // device location through updateLocationOnMap.
        placesAutocompleteClearBtn.setOnClickListener {
            placesAutocompleteET.text.clear()
            updateLocationOnMap()
        }

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.apply {

            setOnPlaceSelectedListener(object : PlaceSelectionListener {

                // The address strings come from reverse-geocoding the place's coordinates, not
                // from the place's ADDRESS field.
                override fun onPlaceSelected(place: Place) {
                    //get the latitude and longitude of your selected place and set the lat,lng variables
                    latitude = place.latLng?.latitude ?: defaultLatitude
                    longitude = place.latLng?.longitude ?: defaultLongitude

                    addressAr = getArAddressFromLatLong(
                            this@AddAddressFragment.requireContext(),
                            latitude,
                            longitude
                    )

                    addressEn = getEnAddressFromLatLong(
                            this@AddAddressFragment.requireContext(),
                            latitude,
                            longitude
                    )

                    moveMapToLocation(
                            mGoogleMap,
                            latitude,
                            longitude
                    )

                    if (Locale.getDefault().language != "ar") {
                        this@AddAddressFragment.requireView().findViewById<TextView>(R.id.addressTV).text =
                                addressEn
                    } else {
                        this@AddAddressFragment.requireView().findViewById<TextView>(R.id.addressTV).text =
                                addressAr
                    }
                }

                // Autocomplete errors are only logged. The current selection is left unchanged.
                override fun onError(status: Status) {
                    Timber.i(status.statusMessage)
                }
            })

        }

    }

    /**
     * Shows the map panel and re-subscribes to currentLocationData. The observer is tied to the
     * fragment itself, not to viewLifecycleOwner.
     */
    private fun updateLocationOnMap() {

        requireView().findViewById<ConstraintLayout>(R.id.locationPermissionCL).visibility =
                View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.currentLocationOnMapCL).visibility =
                View.VISIBLE

        // Clears observers registered with this owner by earlier calls. Without it, each button
        // press would add another observer, and every emission would run the update several times.
        viewModel.currentLocationData.removeObservers(this)
        // A non-null emission moves the selection to the device coordinates. A null emission
        // resets it to the defaults, the same way the deny button does.
        viewModel.currentLocationData.observe(this, Observer { data ->

            if (data != null) {
                latitude = data.latitude
                longitude = data.longitude

                addressAr = getArAddressFromLatLong(
                        requireContext(),
                        latitude,
                        longitude
                )

                addressEn = getEnAddressFromLatLong(
                        requireContext(),
                        latitude,
                        longitude
                )

                moveMapToLocation(
                        mGoogleMap,
                        latitude,
                        longitude
                )

                // The displayed text is reverse-geocoded again from data's coordinates, which
                // equal latitude and longitude at this point.
                if (Locale.getDefault().language != "ar") {
                    requireView().findViewById<TextView>(R.id.addressTV).text =
                            getEnAddressFromLatLong(
                                    requireContext(),
                                    data.latitude,
                                    data.longitude
                            )
                } else {
                    requireView().findViewById<TextView>(R.id.addressTV).text =
                            getArAddressFromLatLong(
                                    requireContext(),
                                    data.latitude,
                                    data.longitude
                            )
                }

            } else {
                // The null branch is the fallback when the view model has no location to give.
                latitude = defaultLatitude
                longitude = defaultLongitude
                addressAr =
                        getArAddressFromLatLong(requireContext(), latitude, longitude)
                addressEn =
                        getEnAddressFromLatLong(requireContext(), latitude, longitude)

                moveMapToLocation(
                        mGoogleMap,
                        latitude,
                        longitude
                )

                if (Locale.getDefault().language != "ar") {
                    requireView().findViewById<TextView>(R.id.addressTV).text =
                            getEnAddressFromLatLong(
                                    requireContext(),
                                    defaultLatitude,
                                    defaultLongitude
                            )
                } else {
                    requireView().findViewById<TextView>(R.id.addressTV).text =
                            getArAddressFromLatLong(
                                    requireContext(),
                                    defaultLatitude,
                                    defaultLongitude
                            )
                }
            }

        })
    }

    /**
     * Fixes the map controls, enables gestures and sets the tap handler. It then chooses between
     * the permission panel and the device location.
     */
    override fun onMapReady(googleMap: GoogleMap?) {

        mGoogleMap = googleMap
        mGoogleMap?.isMyLocationEnabled = false
        mGoogleMap?.uiSettings?.isCompassEnabled = false
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
        mGoogleMap?.uiSettings?.isZoomControlsEnabled = false
        mGoogleMap?.uiSettings?.isRotateGesturesEnabled = true
        mGoogleMap?.uiSettings?.isScrollGesturesEnabled = true
        mGoogleMap?.uiSettings?.isZoomGesturesEnabled = true
        mGoogleMap?.isBuildingsEnabled = true
        // The camera cannot zoom out past level 18, so the map always stays at street scale.
        mGoogleMap?.setMinZoomPreference(18f)

        // A tap makes the tapped point the selection and recenters the map on it.
        mGoogleMap?.setOnMapClickListener { latlng ->

            latitude = latlng.latitude
            longitude = latlng.longitude

            addressAr = getArAddressFromLatLong(
                    requireContext(),
                    latitude,
                    longitude
            )

            addressEn = getEnAddressFromLatLong(
                    requireContext(),
                    latitude,
                    longitude
            )

            moveMapToLocation(
                    mGoogleMap,
                    latitude,
                    longitude
            )

            if (Locale.getDefault().language != "ar") {
                requireView().findViewById<TextView>(R.id.addressTV).text =
                        addressEn
            } else {
                requireView().findViewById<TextView>(R.id.addressTV).text =
                        addressAr
            }

        }

        // If the permission is missing, only the permission panel is shown. The map panel and the
        // location lookup wait for the allow or deny buttons.
        if (!checkLocationPermissions(requireContext())) {
            requireView().findViewById<ConstraintLayout>(R.id.locationPermissionCL).visibility =
                    View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.currentLocationOnMapCL).visibility =
                    View.GONE
        } else {
            updateLocationOnMap()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // updateLocationOnMap runs for this request code whatever grantResults holds, whether the
        // user granted or denied the permission.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            updateLocationOnMap()
        }
    }

    /**
     * Each character that Character.isDigit accepts is replaced by '0' plus its numeric value, and
     * all other characters pass through. For example, '٧' has value 7 and becomes '7'.
     */
    private fun String.toLatinDigits(): String =
            map { if (Character.isDigit(it)) '0' + Character.digit(it, 10) else it }.joinToString("")

    /**
     * LiveData hands its last value to new observers. Clearing it here stops a stale save result
     * from popping the screen again the next time the view observes data.
     */
    override fun onStop() {
        viewModel.data.value = null
        super.onStop()
    }

}
