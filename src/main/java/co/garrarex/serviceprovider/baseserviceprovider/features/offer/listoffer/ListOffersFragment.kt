/*
 * Shows the provider's offers as a paged list whose rows format each offer's percentage, date
 * range and status. The view model loads into offersList and reports initialNetworkState. The
 * fragment submits pages to the nested OffersAdapter and switches the loading, error and empty
 * views. A tapped row passes the offer id back to the view model.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListOffersBinding
import co.garrarex.serviceprovider.baseserviceprovider.databinding.OfferListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * My offers: a paged list; a row opens the offer's details, the button creates a new offer.
 */
class ListOffersFragment : BaseFragment<ListOffersViewModel>(), OnOfferClickListener {

    private lateinit var binding: FragmentListOffersBinding
    /**
     * Built with the fragment, so one adapter outlives the views it is attached to.
     */
    private val adapter = OffersAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_offers, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.offersList.adapter = adapter
        binding.topBarListOffer?.imageViewClose?.setOnClickListener { findNavController().navigateUp() }
        binding.errorCL?.tryAgainBtn?.setOnClickListener { viewModel.retry() }
        // Loading starts before the observers attach.
        viewModel.getOffers()
        viewModel.offersList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The list can arrive after its LOADED state, which found the adapter still empty.
            if (it.isNotEmpty()) binding.noOfferCL.visibility = View.GONE
        }
        viewModel.initialNetworkState.observe(viewLifecycleOwner) { state ->
            binding.loadingCL?.root?.visibility = if (state == NetworkState.LOADING) View.VISIBLE else View.GONE
            // Any state other than LOADING and LOADED, a failure included, shows the error view.
            binding.errorCL?.root?.visibility =
                if (state != NetworkState.LOADING && state != NetworkState.LOADED) View.VISIBLE else View.GONE
            // The empty view shows only once loading is done and the adapter holds no rows.
            binding.noOfferCL.visibility =
                if (state == NetworkState.LOADED && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun offerDetails(id: Int) {
        viewModel.openOfferDetail(id)
    }

    class OffersAdapter(private val listener: OnOfferClickListener) :
        PagedListAdapter<Offer, OffersAdapter.OfferViewHolder>(object : DiffUtil.ItemCallback<Offer>() {
            /**
             * Rows match by offer id; contents compare with Offer's equals.
             */
            override fun areItemsTheSame(oldItem: Offer, newItem: Offer) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Offer, newItem: Offer) = oldItem == newItem
        }) {

        // The holder keeps its binding for the bind step.
        class OfferViewHolder(val binding: OfferListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OfferViewHolder(OfferListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
            /**
             * A null item, such as a placeholder not loaded yet, leaves the row unbound.
             */
            val offer = getItem(position) ?: return
            val resources = holder.itemView.resources
            /**
             * Offer dates arrive as yyyy-MM-ddTHH:mm:ss and show as dd/MM/yyyy; a string in
             * another form makes parse throw ParseException.
             */
            val parse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val show = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            /**
             * A percentage of 20 reads "20%" followed by the off string.
             */
            holder.binding.offerPercentageTV.text = "${offer.percentage}% ${resources.getString(R.string.off)}"
            holder.binding.offerExpirationTV.text = "${show.format(parse.parse(offer.durationFrom)!!)} " +
                "${resources.getString(R.string.offer_date_to)} ${show.format(parse.parse(offer.durationTo)!!)}"
            holder.binding.offerStatusTV.text = offer.status
            /**
             * A tap hands only the offer's id to the listener.
             */
            holder.itemView.setOnClickListener { listener.offerDetails(offer.id) }
        }
    }
}
