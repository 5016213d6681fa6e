/*
 * Shows the details of a single service with an offer. It binds the layout to its view model and
 * asks that view model to load the service whose id comes from the navigation arguments. When a
 * deletion event arrives, it refreshes the shared list view model and leaves the screen. getFrom
 * and the lazy list view model both use the root parent fragment as the store owner, so this
 * screen and the list screen get the same list view model.
 */
package co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.garrarex.baseserviceprovider.features.services.args.ServiceDetailsFragmentArgs
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceWithOfferDetailsBinding

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

import java.lang.ref.WeakReference

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ServiceWithOfferDetailsFragment :
    BaseFragment<ServiceWithOfferDetailsViewModel>() {

    /**
     * The lookup is lazy, so it happens on first use, once the fragment is attached and its root
     * parent can be found.
     */
    private val servicesWithOfferListViewModel: ServicesWithOfferListViewModel by lazy {
        getSharedViewModel(from = { getRootParentFragment() })
    }

    private val args: ServiceDetailsFragmentArgs by navArgs()


    override fun getFrom(): () -> ViewModelStoreOwner {
        return { getRootParentFragment() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentServiceWithOfferDetailsBinding>(
            inflater, R.layout.fragment_service_with_offer_details, container, false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initObservations()
        // The observers are registered before loading starts, so any event the load produces
        // reaches them.
        viewModel.startWithData(args.service.id)

    }

    private fun initObservations() {
        viewModel.offerDeleted.observe(
            this, EventObserver {
                servicesWithOfferListViewModel.refresh()
                // navigateUp runs only when popBackStack reports that it actually popped an entry.
                if (findNavController().popBackStack())
                    findNavController().navigateUp()
            })
        // The list view model is handed to the base class's sharedViewModels list inside a weak
        // reference, so that list does not keep it alive.
        sharedViewModels.add(WeakReference(servicesWithOfferListViewModel))

    }

}
