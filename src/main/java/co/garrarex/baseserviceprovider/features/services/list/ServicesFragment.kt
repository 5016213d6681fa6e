/*
 * Shows the services list in a RecyclerView, with the layout bound through data binding to a view
 * model supplied by BaseFragment. Once the view exists, it builds the adapter and sends the view
 * model's full list, changed items and deleted ids to the adapter's matching submit methods, then
 * calls start. Row clicks go back to the view model. The top bar is hidden unless the arguments
 * flag it, and the toolbar icon navigates up.
 */
package co.garrarex.baseserviceprovider.features.services.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServicesBinding
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

class ServicesFragment : BaseFragment<ServicesViewModel>() {

    private lateinit var adapter: ServicesListAdapter
    /**
     * Gives the root parent fragment as the ViewModelStoreOwner, wrapped in a lambda so the lookup
     * runs only when the lambda is invoked.
     */
    override fun getFrom(): () -> ViewModelStoreOwner {
        return {
            getRootParentFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentServicesBinding>(
            inflater, R.layout.fragment_services,
            container, false
        )
        // Lets LiveData-backed expressions in the layout update under this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is lateinit and must exist before observing, because a LiveData that already
        // holds a value delivers it at once to the observer.
        initView()

        viewModel.servicesList.observe(viewLifecycleOwner, { wrapper ->
            adapter.submitList(wrapper)
        })
        viewModel.updatedServices.observe(viewLifecycleOwner, { wrapper ->
            adapter.submitListItemsChanged(wrapper)
        })
        viewModel.deletedService.observe(viewLifecycleOwner,  { it ->
            adapter.submitDeleteItem(it)
        })
        viewModel.start()
        // The services top bar is only shown when opened from the account screen
        if(arguments == null || (arguments != null && !arguments?.getBoolean("from_account", false)!!)){
            requireView().findViewById<View>(R.id.top_bar_services).hide()
        }
        requireView().findViewById<AppCompatImageView>(R.id.imageViewActionToolbar).setOnClickListener { back() }
    }

    private fun back() {
        findNavController().navigateUp()
    }

    private fun initView() {
        adapter = ServicesListAdapter(
            viewModel::onEditItemClickListener,
            viewModel::onOfferActionClickListener
        ) { viewModel.onItemClickListener(it) }
        requireView().findViewById<RecyclerView>(R.id.servicesRecyclerView).adapter = adapter
    }
}
