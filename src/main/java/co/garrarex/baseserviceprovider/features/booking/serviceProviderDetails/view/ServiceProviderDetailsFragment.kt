/*
 * Shows a provider's services grouped by category, split into at-home and at-salon tabs, with a
 * search box. Each load observes LiveData from the view model on the view lifecycle. Each emission
 * installs a fresh categories adapter for whichever tab is highlighted. The tab backgrounds are
 * the only record of which tab is selected. Picking a service sends the user id, name and phone
 * from the fragment arguments to the view model for navigation, and both system back and the arrow
 * icon navigate up.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.CenterTypeCategory
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.viewModel.ServiceProviderDetailsViewModel
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.view.CategoryServicesAdapter
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.view.ServiceProviderServicesCategoriesAdapter

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.isNull

import kotlinx.android.synthetic.main.service_provider_details_fragment.*
import kotlinx.android.synthetic.main.service_provider_details_fragment.view.*

class ServiceProviderDetailsFragment : BaseFragment<ServiceProviderDetailsViewModel>(),
        CategoryServicesAdapter.OnBookServiceClickListener {

    private var listPopupWindow: ListPopupWindow? = null

    // Keeps the latest load's LiveData so the next load can detach its observers; it is
    // star-projected because only removeObservers is called on it.
    private var servicesLiveData: LiveData<*>? = null

    // Created enabled, so it takes system back presses for as long as it is registered and routes
    // them to back().
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }

    private fun back() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is the lifecycle owner, so the callback is bound to it; it is added in
        // onCreate so it is in place before the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(this , onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.service_provider_details_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first load uses the default empty query.
        getServiceProviderServices()

        requireView().arrowBackImgV.setOnClickListener {
            back()
        }

        handleSearchView()
    }

    private fun handleSearchView() {
        // Keeps the search field expanded instead of collapsing it to an icon.
        requireView().search_services.setIconifiedByDefault(false)
        requireView().search_services.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    getServiceProviderServices(query)
                }
                // Dropping focus moves input away from the field after a submit; returning false
                // leaves default handling to the SearchView.
                requireView().search_services.clearFocus()
                return false
            }

            // This is also reached when a tab click resets a non-empty query to empty, so the
            // unfiltered list is loaded again.
            override fun onQueryTextChange(newText: String?): Boolean {
                // reload the full list once the search text is cleared
                if (newText != null && newText.isEmpty()) {
                    getServiceProviderServices()
                }
                return false
            }

        })
    }

    private fun getServiceProviderServices(searchQuery: String = ""){
        // Every call replaces the previous observation, with the view as owner. Each emission rebinds
        // both tab listeners to its own lists.
        servicesLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getServiceProviderServices(searchQuery)
        servicesLiveData = liveData
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // synthetic view lookups inside only run while the view exists.
        liveData.observe(viewLifecycleOwner, Observer { generalCenterTypes ->
            servicesRV.visibility = View.VISIBLE
            // firstOrNull takes the first entry with the flag. For example, a response of [salon,
            // home] gives atHomeList = home.centerTypes and atSalonList = salon.centerTypes. With
            // no home entry, atHomeList is null and the adapter receives null.
            val atHomeList = generalCenterTypes.firstOrNull { it.atHome }?.centerTypes
            val atSalonList = generalCenterTypes.firstOrNull { !it.atHome }?.centerTypes
            // no background on the "at home" tab means the "at salon" tab is selected
            if (txtAtHome.background.isNull()) {
                getCenterTypeCategoriesAndUpdateServicesList(atSalonList)
            } else {
                getCenterTypeCategoriesAndUpdateServicesList(atHomeList)
            }
            txtAtHome.setOnClickListener {
                // Setting this background and nulling the other tab's background is the state the
                // next emission reads at the isNull check.
                txtAtHome.setBackgroundResource(R.drawable.selected_tab_background)
                txtAtSalon.background = null
                getCenterTypeCategoriesAndUpdateServicesList(atHomeList)
                //clear search view
                search_services.setQuery("", true)
            }

            txtAtSalon.setOnClickListener {
                txtAtSalon.setBackgroundResource(R.drawable.selected_tab_background)
                txtAtHome.background = null
                // With no salon entry an adapter with null is installed, as the home tab does.
                getCenterTypeCategoriesAndUpdateServicesList(
                    atSalonList
                )
                //clear search view
                search_services.setQuery("", true)
            }

        })
    }

    // Builds a new adapter on every call rather than updating the existing one, and passes a null
    // list through to it unchanged.
    private fun getCenterTypeCategoriesAndUpdateServicesList(centerTypeCategories: List<CenterTypeCategory>?) {
        val myAdapter =
            ServiceProviderServicesCategoriesAdapter(centerTypeCategories, this)
        servicesRV.adapter = myAdapter
    }

    override fun onBookServiceClick(service: Service) {
        // Each argument is null when the fragment was opened without it, and is forwarded as
        // nullable.
        val userId = arguments?.getString("userId")
        val userName = arguments?.getString("userName")
        val userPhone = arguments?.getString("userPhone")

        viewModel.navigateToAddNewBookingDestination(userId , userName , userPhone , service)
        // The analytics event is logged after the navigation request is made.
        ApplicationAnalytics.AppointmentFlow.logEventSelectedService()
    }

    override fun onPause() {
        // Dismisses any popup that is showing so it does not stay on screen after the fragment is
        // paused.
        listPopupWindow?.dismiss()
        super.onPause()
    }


    override fun onDestroy() {
        // Disables and unregisters the callback so later back presses go to the next handler in
        // the dispatcher.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        super.onDestroy()
    }
}
