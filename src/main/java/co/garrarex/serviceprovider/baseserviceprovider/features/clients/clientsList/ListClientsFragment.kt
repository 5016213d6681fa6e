/*
 * Shows the provider's clients as a paged list with loading, error and empty states. The view
 * model supplies clientsList and initialNetworkState. The fragment submits each page list to a
 * ClientsAdapter and switches the state views. A tapped row goes back to the view model to open
 * that client.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListClientsBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client

import com.calridex.basecleanarchitecture.base.platform.BaseFragment

/**
 * My clients, paged: customers with their bookings count and rating, and anonymous clients.
 */
class ListClientsFragment : BaseFragment<ListClientsViewModel>(), OnClientClickListener {

    private lateinit var binding: FragmentListClientsBinding
    // One per view, so a list loaded anew on coming back (a client added) shows from its top.
    private lateinit var adapter: ClientsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListClientsBinding.inflate(inflater, container, false)
        // Lets the layout's bindings to vm observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.topBarClientsList?.imageViewClose?.setOnClickListener { findNavController().navigateUp() }
        adapter = ClientsAdapter(this)
        binding.clientsList.adapter = adapter
        binding.errorCL?.tryAgainBtn?.setOnClickListener { viewModel.retry() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load before the observers attach; whatever value the LiveData holds is
        // delivered once they do.
        viewModel.getVouchers()
        viewModel.clientsList.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            // The empty view needs an empty list and a SUCCESS state; both observers check this,
            // since either value may arrive last.
            binding.noclientsCL.visibility =
                if (it.isEmpty() && viewModel.initialNetworkState.value?.status == Status.SUCCESS) View.VISIBLE else View.GONE
        })
        viewModel.initialNetworkState.observe(viewLifecycleOwner, Observer { showState(it) })
    }

    private fun showState(state: NetworkState) {
        // RUNNING, FAILED and SUCCESS each show one of the loading, error and list views; any
        // other status hides all three.
        binding.loadingCL?.root?.visibility = if (state.status == Status.RUNNING) View.VISIBLE else View.GONE
        binding.errorCL?.root?.visibility = if (state.status == Status.FAILED) View.VISIBLE else View.GONE
        binding.clientsList.visibility = if (state.status == Status.SUCCESS) View.VISIBLE else View.GONE
        binding.noclientsCL.visibility =
            if (state.status == Status.SUCCESS && viewModel.clientsList.value?.isEmpty() == true) View.VISIBLE else View.GONE
        // A state without msg keeps the error text already shown.
        state.msg?.let { binding.errorCL?.errorMessageTV?.setText(it) }
    }

    override fun clientDetails(client: Client) {
        viewModel.openClientDetails(client)
    }
}
