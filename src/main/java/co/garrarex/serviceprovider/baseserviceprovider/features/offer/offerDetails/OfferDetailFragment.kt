/*
 * Shows one offer's details and lets the user delete it or close the screen. The offer id comes
 * from the "offerId" string argument. The fragment sets up the service list and observes the view
 * model's offer and deletion events. Only then does it ask the view model to load the offer.
 * Confirming in the delete dialog calls back into onDelete. When deletion succeeds, the screen
 * navigates up, as the close button does.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.deleteoffer.DeleteOfferDialog

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.button.MaterialButton

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfferDetailFragment : BaseFragment<OfferDetailViewModel>(), DeleteOfferDialog.OnConfirmDelete {

    /**
     * One adapter for this fragment, created the first time the list is attached.
     */
    private val adapter: ServiceListAdapter by lazy { ServiceListAdapter() }

    private var offerId: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(R.layout.fragment_offer_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must hold a numeric string, because it is later turned into an Int with toInt() after a
        // non-null assertion.
        offerId = arguments?.getString("offerId")

        val recyclerView: RecyclerView = requireView().findViewById(R.id.services_list)
        recyclerView.adapter = adapter

        // Runs for each offer event the view model posts and fills the header, the date range and
        // the service list.
        viewModel.data.observe(viewLifecycleOwner, EventObserver {


            val textViewTitle: TextView = requireView().findViewById(R.id.titleTextView)
            val textViewOfferTvName: TextView = requireView().findViewById(R.id.offer_tv_name)
            val textViewExpirationTv: TextView = requireView().findViewById(R.id.expiration_tv)

            // For example, a percentage of 20 shows as "20% " followed by the text of
            // R.string.off, and the same text goes in the name field.
            textViewTitle.text =
                "${it.percentage.toString()}% ${resources.getString(R.string.off)}"

            textViewOfferTvName.text =
                "${it.percentage.toString()}% ${resources.getString(R.string.off)}"

            // The pattern has no time zone or locale, so both fields are parsed in the device
            // defaults.
            val df1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val dateTo: Date = df1.parse(it.durationFrom)
            val dateFrom: Date = df1.parse(it.durationTo)

            val dateToStr = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(dateTo)
            val dateFromStr = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(dateFrom)


            // Shows the date parsed from durationFrom, then the offer_date_to text, then the date
            // parsed from durationTo.
            textViewExpirationTv.text = "$dateToStr ${resources.getString(R.string.offer_date_to)} $dateFromStr"

            adapter.submitList(it.serviceList)

        })
        requireView().findViewById<MaterialButton>(R.id.buttonOfferDelete).setOnClickListener {
            // Passes this fragment as the confirm callback, so confirming the dialog comes back
            // through onDelete.
            DeleteOfferDialog(requireContext(), this, offerId!!.toInt()).show()
        }

        // Closes the screen only after the view model reports a successful delete.
        viewModel.deletedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            back()
        })

        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            back()
        }

        // Called after the observers are registered, so the loaded offer has a live observer.
        viewModel.getOffer(offerId!!.toInt())
    }

    private fun back() {
        findNavController().navigateUp()
    }

    /**
     * Confirmation from the dialog; the result arrives later through deletedSuccessfully.
     */
    override fun onDelete(id: Int) {
        viewModel.deleteOffer(id)
    }
}
