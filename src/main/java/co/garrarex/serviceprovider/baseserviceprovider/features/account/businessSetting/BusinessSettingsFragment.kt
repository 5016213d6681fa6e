/*
 * Shows the business settings screen from the profile held by an AccountViewModel that is shared
 * with the root parent fragment. It fills in the name, working days, city and address. Each row's
 * click is routed to a navigation call on this fragment's own view model. Once a profile arrives,
 * the center-type list is requested and shown through the adapter.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

import kotlinx.android.synthetic.main.fragment_business_settings.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BusinessSettingsFragment : BaseFragment<BusinessSettingsViewModel>() {

    /**
     * The view model is resolved from the root parent fragment's scope, so any fragment that
     * resolves it from the same root gets the same profileData instance.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })
    /**
     * The adapter is created lazily on first use and kept for the fragment instance; it is
     * attached to ct_list inside the profile observer.
     */
    private val adapter by lazy { BusinessTypeAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_business_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView.text = getString(R.string.business_settings)
        imageViewClose.setOnClickListener {
            findNavController().navigateUp()
        }
        // All binding here, click listeners included, runs again on each profile emission; a null
        // emission leaves the views unchanged.
        accountViewModel.profileData.observe(viewLifecycleOwner, Observer {
           it?.let { profile ->
               accountSettingsAccountName.text = profile.name
               // For example, workingDays of 5 shows "5 " followed by the working_days_aweek
               // string.
               accountSettingsAccountWorkingHours.text = "${profile.workingDays} ${getString(R.string.working_days_aweek)}"
               accountSettingsAccountCity.text = profile.city?.name
               accountSettingsAccountAddress.text = profile.address
               city_selection.setOnClickListener {
                   viewModel.goToCities()
               }
               accountSettingsAccountWorkingHours.setOnClickListener {
                   viewModel.goToWorkingDays()

               }
               accountSettingsAccountAddress.setOnClickListener {
                   // The id, coordinates and address are captured from the profile current when
                   // the listener was set; a later emission replaces the listener with fresh
                   // values.
                   viewModel.goToAddAddress(
                       userId = profile.id,
                       lat = profile.lat,
                       lng = profile.lng,
                       address = profile.address
                   )
               }
               accountSettingsMinimumLimit.setOnClickListener {
                   viewModel.goToMinimumLimitForHomeBookings()
               }
               accountSettingsVat.setOnClickListener {
                   viewModel.goToVatSettings()
               }
               ct_list.adapter = adapter
               viewModel.getServicesCategories()
               // Each profile emission observes generalCenterTypes again, so clearing this owner's
               // observers first keeps only one observer submitting lists to the adapter.
               viewModel.generalCenterTypes.removeObservers(viewLifecycleOwner)
               viewModel.generalCenterTypes
                   .observe(viewLifecycleOwner, Observer { list ->
                       adapter.submitList(list)
                   })
               certificateNumberLabel.setOnClickListener {
                   viewModel.goToFreelanceCertificateNumberDestination()
               }
           }
        })
    }
}
