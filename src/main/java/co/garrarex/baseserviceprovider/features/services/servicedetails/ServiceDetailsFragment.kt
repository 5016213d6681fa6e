/*
 * Shows one service's details and its employees, with the service taken from the navigation
 * arguments. ServiceDetailsViewModel loads data by service id and its employee list feeds the
 * RecyclerView adapter. ServiceListItemActionsViewModel handles actions on the service. Its update
 * and delete events are passed on to ServicesViewModel, so another screen sharing that view model
 * sees the change. Both view models come from the root parent fragment. Observers and the adapter
 * are set up before either view model is started.
 */
package co.garrarex.baseserviceprovider.features.services.servicedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.OnSelectItemsChange
import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.ServiceEmployeeAdapter
import co.garrarex.baseserviceprovider.features.services.args.ServiceDetailsFragmentArgs
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceDetailsBinding
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceDetailsFragment :
    BaseFragment<ServiceDetailsViewModel>(), OnSelectItemsChange {
    val args: ServiceDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the root parent fragment, so any fragment under the same root that asks this way
     * gets the same instance.
     */
    private val servicesViewModel: ServicesViewModel by sharedViewModel(from = { getRootParentFragment() })
    private val serviceListItemActionsViewModel: ServiceListItemActionsViewModel by sharedViewModel(from = { getRootParentFragment() })
    private lateinit var adapter: ServiceEmployeeAdapter
    /**
     * Kept on the fragment instance rather than the view, so the actions view model is seeded from
     * the navigation argument only once, even when the view is rebuilt.
     */
    private var startedWithData = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentServiceDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_service_details,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.actions = serviceListItemActionsViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initObservations()
        initView()
        super.onActivityCreated(savedInstanceState)
        // Runs on every view creation, so the details reload by id each time.
        viewModel.startWithData(args.service.id)
        if (!startedWithData) {
            serviceListItemActionsViewModel.startWithData(args.service)
            startedWithData = true
        }
    }

    private fun initObservations() {
        serviceListItemActionsViewModel.serviceUpdateEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // An update equal to the original argument is ignored; otherwise the changed
                // service is posted to the list and the details reload with its id.
                if (args.service == it) return@EventObserver
                servicesViewModel.updatedServices.postValue(listOf(it))
                viewModel.startWithData(it.id)
            })
        serviceListItemActionsViewModel.serviceDeletedEvent.observe(viewLifecycleOwner, EventObserver {
            // The deletion is posted before leaving, so the list view model receives it.
            servicesViewModel.deletedService.postValue(it)
            if (findNavController().popBackStack())
                findNavController().navigateUp()
        })
        viewModel.employees.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        // Held weakly, so this registration alone does not keep the view model alive.
        sharedViewModels.add(WeakReference(serviceListItemActionsViewModel))
    }

    /**
     * Uses the same root parent as the shared view models above.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    private fun initView() {
        adapter = ServiceEmployeeAdapter(this)
        requireView().run {
            findViewById<RecyclerView>(R.id.recyclerViewServiceEmployees).run {
                // The qualified receiver is needed because a plain adapter inside run would
                // resolve to the RecyclerView's own property.
                adapter = this@ServiceDetailsFragment.adapter
            }
        }
    }

    override fun onSelectItems(selectedItems: List<Markable<ServiceEmployeeView>>) {
        // Selection changes are not used on this screen.
    }
}
