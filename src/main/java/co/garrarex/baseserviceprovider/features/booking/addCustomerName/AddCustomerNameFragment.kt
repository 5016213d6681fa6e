/*
 * Collects the customer name for a booking, prefilling the name and phone fields from the
 * "userName" and "userPhone" arguments. Both the add and skip buttons pass the "userId" and
 * "userPhone" arguments to the view model's createBooking, which flips its finish LiveData to
 * true. The observer on finish then pops the back stack. The toolbar arrow and the system back
 * button both navigate up. onDestroy unregisters the back callback and resets the view model's
 * finish flag.
 */
package co.garrarex.baseserviceprovider.features.booking.addCustomerName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.addOnTypedActualDataListener
import com.google.android.material.button.MaterialButton

class AddCustomerNameFragment : BaseFragment<AddCustomerNameViewModel>() {
    /**
     * Enabled from construction, so the system back press goes through the same navigateUp as the
     * arrow button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    private fun back() {
        findNavController().navigateUp()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher only calls it while
        // this fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        ApplicationAnalytics.AppointmentFlow.logEventClickedOnAppointment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_add_customer_name, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener { back() }

        val customerNameET = requireView().findViewById<EditText>(R.id.addCustomerNameET)
        // A missing argument yields null, which leaves the field empty.
        customerNameET.setText(arguments?.getString("userName"))
        customerNameET.addOnTypedActualDataListener ( {
            ApplicationAnalytics.AppointmentFlow.logEventNameIsTyped()
        })

        val customerNumberET = requireView().findViewById<EditText>(R.id.customerMobileNumberET)
        customerNumberET.setText(arguments?.getString("userPhone"))

        requireView().findViewById<MaterialButton>(R.id.addCustomerNameBtn).setOnClickListener {
            val userId = arguments?.getString("userId")
            // Trimmed so surrounding spaces never reach the booking, e.g. "  Ann " becomes "Ann".
            val userName = requireView().findViewById<EditText>(R.id.addCustomerNameET).text.toString().trim()
            viewModel.createBooking(userId, userName, arguments?.getString("userPhone"))
            ApplicationAnalytics.AppointmentFlow.logEventClickedOnAddClient()
        }

        requireView().findViewById<MaterialButton>(R.id.addCustomerNameSkipBtn).setOnClickListener {
            val userId = arguments?.getString("userId")
            // Skipping ignores whatever was typed and forwards the original argument, which may be
            // null.
            val userName = arguments?.getString("userName")
            viewModel.createBooking(userId, userName, arguments?.getString("userPhone"))
            ApplicationAnalytics.AppointmentFlow.logEventClickedOnSkipButtonInAddNewClient()
        }

        // Bound to the view lifecycle, so the pop only happens while the view exists; a false
        // value, as posted by clearData, does nothing.
        viewModel.finish.observe(viewLifecycleOwner) { finish->
            if(finish){
                fragmentManager?.popBackStack()
            }
        }

    }

    override fun onDestroy() {
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        // Sets finish to false so the LiveData no longer holds true; an observer attached later to
        // the same instance would otherwise pop immediately.
        viewModel.clearData()
        super.onDestroy()
    }
}
