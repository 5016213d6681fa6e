/*
 * Screen that asks for a customer's phone number before a booking. It sends the number to the view
 * model for a lookup and reacts to the result it publishes in data: a customer with no name goes
 * to the add-name step, and one with a name goes straight to booking creation. A skip button
 * starts a booking with no customer at all. Back presses go through a dispatcher callback that
 * navigates up. onDestroy removes that callback and resets the view model's state.
 */
package co.garrarex.baseserviceprovider.features.booking.checkAnonymousCustomer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics.AppointmentFlow
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.addOnTypedActualDataListener
import com.calridex.basecleanarchitecture.utils.isNotNull
import kotlinx.android.synthetic.main.fragment_check_anonymous_user.view.*

class CheckAnonymousCustomerFragment : BaseFragment<CheckAnonymousCustomerViewModel>() {

    private fun back() {
        findNavController().navigateUp()
    }

    // Registered in onCreate with the fragment as lifecycle owner, so both the system back button
    // and the arrow button end in navigateUp.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_anonymous_user, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView, so the inflated layout exists here; the
        // view!! accesses would throw before that.
        view!!.arrowBackImgV!!.setOnClickListener {
            back()
        }
        view!!.checkAnonymousCustomerET.addOnTypedActualDataListener {
            AppointmentFlow.logEventMobileIsTyped()
        }
        view!!.checkAnonymousCustomerET!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Keeps the check button enabled only while the field has text; deleting the last
            // character disables it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view!!.checkAnonymousCustomerBtn!!.isEnabled = s.isNotEmpty()
            }
        })
        view!!.checkAnonymousCustomerBtn!!.setOnClickListener {
            // An empty field is reported here as a UserError without calling the view model.
            // Non-empty input is validated again inside checkAnonymousCustomer.
            if (view!!.checkAnonymousCustomerET.text.toString().isEmpty()) {
                showError(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            getString(R.string.error_phone_invalid)
                        )
                    )
                )
            } else {
                viewModel.checkAnonymousCustomer(view!!.checkAnonymousCustomerET.text.toString())
                AppointmentFlow.logEventClickedOnCheckNumber()
            }
        }
        // A non-null lookup result picks the route. A null or empty name leads to the add-name
        // screen, and any other name leads to booking. The phone is read back from the field and
        // trimmed, so " 0501234567 " is passed on as "0501234567".
        viewModel.data.observe(viewLifecycleOwner, Observer {
            if (it.isNotNull()) {
                val mUserId = it.id.toString()
                val mUserName = it.name
                val mPhone = view!!.checkAnonymousCustomerET.text.toString().trim()
                if (mUserName.isNullOrEmpty())
                    viewModel.getToAddName(mUserId, mUserName, mPhone)
                else
                    viewModel.createBooking(mUserId, mUserName, mPhone)

            }
        })
        view!!.checkAnonymousCustomerSkipBtn!!.setOnClickListener {
            // Passing nulls for id, name and phone starts the booking with no customer attached.
            viewModel.createBooking(null, null, null)
            AppointmentFlow.logEventClickedOnSkipButtonInCheckClient()
        }
        // Both createBooking and getToAddName set finish to true, so this screen leaves the back
        // stack once the next destination has been posted.
        viewModel.finish.observe(viewLifecycleOwner, Observer {
            if (it) {
                fragmentManager?.popBackStack()
            }
        })

    }

    // Disabling and removing the callback stops it from handling back presses after the fragment
    // is gone. clearData resets data to null and finish to false, so a later observer does not
    // replay the old lookup or pop at once.
    override fun onDestroy() {
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()
    }


}
