/*
 * Shows the screen where the provider rates a customer on a booking and sends that rating. The
 * booking from the arguments goes into the view model, and `observeBooking` reads it back to show
 * the customer's name and keep the booking id. A local `rate`, updated by the rating bar's
 * listeners, and the feedback text are checked when Send is clicked, and only valid input reaches
 * `rateBooking`. The one-time success event shows a message and leaves the screen a second later.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentRateCustomerBinding
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RateCustomerFragment : BaseFragment<RateCustomerViewModel>() {
    private var _binding: FragmentRateCustomerBinding? = null
    /**
     * Only valid between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * because of the `!!`.
     */
    private val binding: FragmentRateCustomerBinding get() = _binding!!
    /**
     * Set only by the `observeBooking` observer, not from the arguments directly, so it stays null
     * until the view model's LiveData delivers a booking.
     */
    private var booking: ApiBookingDetailsResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRateCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The booking goes through the view model rather than into the field, so the field is
        // filled by the same observer that fills the name label.
        arguments?.let { bundle ->

            (bundle["bookingDetails"] as ApiBookingDetailsResponse?)?.let {
                viewModel.setBookingDetails(it)
            }

        }

        binding.arrowBackImgV.setOnClickListener {
            findNavController().navigateUp()
        }

        observeBooking()

        // Shared by both rating listeners and the Send click; 0 means no star has been chosen yet.
        var rate = 0
        binding.rateServiceProviderRB
            .setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                rate = ratingBar.rating.toInt()
                // Fractions are dropped, so 4.5 stars gives 4 and still makes feedback mandatory;
                // only a full 5 makes it optional.
                if (rate != 5) {
                    binding.writeFeedbackLabelTV.text =
                        getString(R.string.rating_write_feedback_mandatory)
                } else {
                    binding.writeFeedbackLabelTV.text =
                        getString(R.string.rating_write_feedback)
                }
            }
        // Dragging across the bar updates the rate as well
        binding.rateServiceProviderRB.setOnTouchListener { _, e ->
            if (e?.action == MotionEvent.ACTION_MOVE) {
                rate = binding.rateServiceProviderRB.rating.toInt()
            }
            // Returning false leaves the event to the RatingBar, so its normal touch handling and
            // change listener still run.
            false
        }

        binding.sendBtn.setOnClickListener {
            // Empty text becomes null, so the view model receives null rather than "" when nothing
            // was typed.
            val feedback = binding.feedbackET.text.toString().ifEmpty {
                null
            }
            // This check runs before any rating check, so it applies to every rate: " ab " trims
            // to "ab" (length 2) and is rejected, and whitespace-only input trims to length 0 and
            // is rejected too.
            if (!feedback.isNullOrEmpty() && feedback.trim().length <= 2) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_min_char_limit_is_3), Toast.LENGTH_SHORT
                ).show()
            } else if (rate == 5) {
                viewModel.rateBooking(booking?.bookingId.toString(), rate, feedback)
            } else if (rate in 1..4) {
                if (feedback.isNullOrEmpty())
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.write_rating_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                else viewModel.rateBooking(booking?.bookingId.toString(), rate, feedback)
            } else {
                // Reached when `rate` is 0, meaning no star was chosen.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.rate_client),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        observeRateSuccess()
    }

    private fun observeBooking() {
        viewModel.booking.observe(viewLifecycleOwner) {
            it?.let { booking ->
                this.booking = booking
                booking.customerName?.let {
                    if (it.isNotEmpty()) {
                        binding.rateCustomerNameTV.text =
                            resources.getString(R.string.rate_customer_label) + " " + booking.customerName
                    }
                }
            }
        }
    }

    private fun observeRateSuccess() {
        viewModel.isRatedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                // The coroutine is needed for the one-second `delay`, so the success message stays
                // visible before the screen closes.
                lifecycleScope.launch {
                    showSuccessMessage(getString(R.string.rate_success_message))
                    delay(1000)
                    findNavController().navigateUp()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept while the fragment lives on.
        _binding = null
    }

}
