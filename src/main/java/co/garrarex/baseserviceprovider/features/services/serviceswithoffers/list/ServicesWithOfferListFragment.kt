/*
 * Shows the services that have offers in a RecyclerView and forwards item taps to the view model.
 * The view model is bound into the layout first. Once the activity is created, the adapter is
 * built and fed by two LiveData streams: whole-list replacements and single deletions. Only after
 * that is start() called to load the data.
 */
package co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.services.list.ServicesListAdapter
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServicesWithOfferListBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

class ServicesWithOfferListFragment : BaseFragment<ServicesWithOfferListViewModel>() {

    /**
     * Supplies the root parent fragment, not this fragment, as the ViewModelStoreOwner handed to
     * BaseFragment.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    private lateinit var adapter: ServicesListAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_services_with_offer_list,
            container,
            false
        ) as FragmentServicesWithOfferListBinding
        // Without a lifecycle owner, LiveData expressions in the layout (reached through vm) would
        // not refresh.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run before the observers are registered because they call into the
        // lateinit adapter, and start() below is what makes them emit.
        initView()

        viewModel.servicesList.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.deletedService.observe(viewLifecycleOwner, Observer {
            adapter.submitDeleteItem(it)
        })

        viewModel.start()

    }

    private fun initView() {
        // Only the third callback does anything, passing the tapped item to the view model; the
        // first two are no-ops.
        adapter = ServicesListAdapter({ },
            { },
            { viewModel.onItemClickListener(it) })
        val recyclerView = requireView().findViewById<RecyclerView>(
            R.id.servicesWithOfferRecyclerView
        )
        recyclerView.adapter = adapter
    }
}
