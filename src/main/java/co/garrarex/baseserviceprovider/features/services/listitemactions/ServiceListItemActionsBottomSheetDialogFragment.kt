/*
 * Shows a bottom sheet of actions for one service and sends the results back to the services list.
 * The sheet reads the service from its navigation arguments and hands it to
 * ServiceListItemActionsViewModel through startWithData. Later changes to that service, deletions
 * and close requests come back as LiveData that this fragment observes. Updates and deletions are
 * forwarded to a ServicesViewModel owned by the root parent fragment, and each forwarded result
 * dismisses the sheet.
 */
package co.garrarex.baseserviceprovider.features.services.listitemactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import co.garrarex.baseserviceprovider.features.services.args.ServiceListItemActionsBottomSheetDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceListItemActionsBinding
import com.calridex.basecleanarchitecture.base.platform.BaseBottomSheetDialogFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceListItemActionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ServiceListItemActionsViewModel>() {

    /**
     * Scoped to the root parent fragment rather than to this sheet, so values posted to it here
     * outlive the dismissed sheet and reach whatever else shares that root fragment's scope.
     */
    private val servicesViewModel: ServicesViewModel by sharedViewModel(from = { getRootParentFragment() })
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentServiceListItemActionsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_service_list_item_actions, container, false
        )
        // Lets LiveData expressions in the layout refresh in step with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // startWithData puts args.service itself into this LiveData, so that first value is
        // ignored here. Only a different service, set later through updateService, is sent on to
        // the list as a one-item update.
        viewModel.serviceUpdateEvent.observe(this, EventObserver {
            // the service passed in the arguments is unchanged, nothing to propagate
            if (args.service == it) return@EventObserver
            servicesViewModel.updatedServices.postValue(listOf(it))
            dismiss()

        })
        viewModel.serviceDeletedEvent.observe(this, EventObserver {
            servicesViewModel.deletedService.postValue(it)
            dismiss()
        })
        // Runs after the event observers are attached but before the closeDialogs observer is
        // added, so closeDialogs already holds false when that observer first reads it.
        viewModel.startWithData(args.service)
        viewModel.closeDialogs.observe(this, Observer {
            if (it) {
                // The flag is reset before dismissing so that a later observer of this view model
                // does not read the same true and close again.
                viewModel.closeDialogs.postValue(false)
                dismiss()
            }
        })

    }

    val args: ServiceListItemActionsBottomSheetDialogFragmentArgs by navArgs()
}
