/*
 * Shows the employees available for one service and booking time, and hands the chosen one back to
 * the previous screen through the shared view model. onViewCreated reads the service id and time
 * from the arguments, attaches the adapter, then getEmployees observes the view model's LiveData
 * and switches between the list and the error panel. Error and loading events from the view model
 * drive the same error panel and the loading indicator. A click stores the employee in
 * selectedEmployee before navigating up, so the earlier screen finds it waiting.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.google.android.material.button.MaterialButton

class SelectEmployeeFragment : BaseFragment<AddNewBookingViewModel>(), OnEmployeeClickListener {

    /** The new-booking screens share one view model, kept by the navigation host, to hand each other the booking. */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    /**
     * Built on first use in onViewCreated, with this fragment as its click listener.
     */
    private val adapter: EmployeesAdapter by lazy { EmployeesAdapter(this) }
    private var serviceId: Int? = null
    private var bookingTime: String? = null
    /**
     * Remembers the last LiveData from getEmployees so a retry can detach its observer before
     * observing a new one; only removeObservers is called on it, so the element type is left open.
     */
    private var employeesData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.select_employee_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Absent keys fall back to the defaults given here; the !! calls below need the arguments
        // bundle itself to be set.
        serviceId = arguments?.getInt("service_id", 0)
        bookingTime = arguments?.getString("booking_time", "")

        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<RecyclerView>(R.id.employeesRV).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.employeesRV).adapter = adapter
        getEmployees(serviceId!!, bookingTime!!)
        // Events whose errorMessage is null leave the screen unchanged.
        viewModel.error.observe(viewLifecycleOwner, Observer { event: Event<Result.Error> ->
            event.peekContent().exception.errorMessage?.let { setupErrorView(it) }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { event: Event<Result.Loading> ->
            if (event.peekContent().loading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun getEmployees(serviceId: Int, bookingTime: String) {
        // Without this, every retry would add another observer and each would update the same
        // views.
        employeesData?.removeObservers(viewLifecycleOwner)
        viewModel.getEmployees(serviceId, bookingTime)
            .also { employeesData = it }
            .observe(viewLifecycleOwner, Observer { employees: List<Employee>? ->
                if (employees.isNullOrEmpty().not()) {
                    adapter.submitList(employees!!.map { Markable(it) })
                    requireView().findViewById<RecyclerView>(R.id.employeesRV).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
                    return@Observer
                }
                requireView().findViewById<RecyclerView>(R.id.employeesRV).visibility = View.GONE
                requireView().findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.errorIconImgV).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.errorMessageTV).text =
                    resources.getString(R.string.booking_no_employees_available_now)
                requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).visibility = View.GONE
            })
    }

    override fun onEmployeeClick(employee: Employee) {
        // The value is set before navigateUp so it is already in the shared view model when the
        // earlier screen resumes.
        viewModel.selectedEmployee.value = Event(employee)
        findNavController().navigateUp()
    }

    /**
     * Routes errors reported through the base class to the same panel as the error LiveData; a
     * null message is ignored.
     */
    override fun showError(error: Result.Error) {
        error.exception.errorMessage?.let { setupErrorView(it) }
    }

    private fun setupErrorView(errorMessage: String) {
        requireView().findViewById<RecyclerView>(R.id.employeesRV).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.errorIconImgV)
            .setImageResource(R.drawable.ic_server_error)
        requireView().findViewById<TextView>(R.id.errorMessageTV).text = errorMessage
        // The listener is replaced on each call, so repeated errors never stack retries.
        requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).setOnClickListener {
            // Retry reuses the arguments read in onViewCreated and replaces the list observer
            // through getEmployees.
            getEmployees(serviceId!!, bookingTime!!)
        }
    }

}
