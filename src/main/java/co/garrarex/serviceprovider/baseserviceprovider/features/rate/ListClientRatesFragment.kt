/*
 * Shows the ratings of one user. It reads id, name and rate from the fragment arguments, fills the
 * header, and asks ListCustomerRatesViewModel for the rates. It then shows the list, loading,
 * error or empty panel as the view model's LiveData emits. Rates arrive as plain LiveData, while
 * loading and error arrive as one-shot Events unwrapped by EventObserver. The retry button repeats
 * the fetch and the close icon navigates up.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListCustomerRatesBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.button.MaterialButton

class ListClientRatesFragment : BaseFragment<ListCustomerRatesViewModel>() {

    /**
     * Built on first access and kept for the fragment's lifetime, so every rates emission goes to
     * the same adapter.
     */
    private val reviewsAdapter: RatesAdapter by lazy { RatesAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentListCustomerRatesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list_customer_rates,
            container,
            false
        )
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // The binding exposes the top bar as nullable, so the close listener is set only when it
        // exists.
        binding.topBarRatesList?.imageViewClose?.setOnClickListener { back()  }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = arguments?.getString("id")
        val userName = arguments?.getString("name")
        // getDouble gives 0.0 when no rate was passed and null only when arguments is null; the
        // null case shows as 0 stars below.
        val userRate = arguments?.getDouble("rate")
        requireView().findViewById<TextView>(R.id.tv_username).text = userName
        requireView().findViewById<RatingBar>(R.id.rb_rate).rating = userRate?.toFloat() ?: 0f
        requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).setOnClickListener {
            // Retry fetches only when an id was passed.
            userId?.let { viewModel.getRates(it) }
        }
        // All four panels start hidden, and the observers below decide which one appears.
        requireView().findViewById<RecyclerView>(R.id.rates_list).visibility = View.GONE
        requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.noRatesCL).visibility = View.GONE

        // With no id this sends the string "null", whereas the retry button skips the call.
        viewModel.getRates(userId.toString())


        viewModel.rates.observe(viewLifecycleOwner, Observer {
            // A non-empty list shows the rates. An empty one only reveals the no-rates text and
            // leaves the list's visibility unchanged.
            if (it.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rates_list).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rates_list).setHasFixedSize(true)
                reviewsAdapter.submitList(it)
                // The adapter is set again on each emission after submitList.
                requireView().findViewById<RecyclerView>(R.id.rates_list).adapter = reviewsAdapter
            } else {
                requireView().findViewById<TextView>(R.id.noRatesCL).visibility = View.VISIBLE
            }
        })

        // An error shows only the error panel. The message text changes only when the exception
        // carries a string resource id.
        viewModel.error.observe(this, EventObserver {
            requireView().findViewById<RecyclerView>(R.id.rates_list).visibility = View.GONE
            requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
            requireView().findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.noRatesCL).visibility = View.GONE
            it.exception.errorMessageRes?.let {
                requireView().findViewById<TextView>(R.id.errorMessageTV).text = resources.getString(it)
            }
        })

        viewModel.loading.observe(this, EventObserver {
            // Loading hides every other panel. When loading ends, only the spinner is hidden, so
            // the panel set by the rates or error observer stays.
            if (it.loading) {
                requireView().findViewById<RecyclerView>(R.id.rates_list).visibility = View.GONE
                requireView().findViewById<View>(R.id.loadingCL).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.noRatesCL).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
            }
        })
    }
    /**
     * Called from the top bar close icon to pop back one destination.
     */
    private fun back() {
        findNavController().navigateUp()
    }
}
