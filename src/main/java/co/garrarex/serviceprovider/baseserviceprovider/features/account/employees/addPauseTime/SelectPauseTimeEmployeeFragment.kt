/*
 * Shows a list of employees so the user can pick one, then hands the choice back through the view
 * model's selectedEmployee and leaves by popping the activity's back stack. On view creation it
 * asks the view model to load employees and observes the employees LiveData. Each non-null list
 * replaces the adapter and shows the list while hiding the error panel. showLoading and showError
 * switch the same two views. onStop posts null, which the observer skips.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addPauseTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import co.garrarex.baseserviceprovider.features.account.employees.EmployeesAdapter
import co.garrarex.baseserviceprovider.features.account.employees.OnDeleteStopTimeClicked
import co.garrarex.baseserviceprovider.features.account.employees.OnEmployeeClickListener
import co.garrarex.baseserviceprovider.features.account.employees.addPauseTime.AddPauseTimeViewModel
import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment

import kotlinx.android.synthetic.main.select_pause_time_employee_fragment.view.*

class SelectPauseTimeEmployeeFragment : BaseFragment<AddPauseTimeViewModel>(),
    OnDeleteStopTimeClicked, OnEmployeeClickListener {
    private lateinit var adapter: EmployeesAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.select_pause_time_employee_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observer is attached; LiveData still hands a newly attached
        // observer its latest value, so an early result is not lost.
        viewModel.viewEmployees()

        viewModel.employees.observe(viewLifecycleOwner, object : Observer<ArrayList<Employee>> {
            override fun onChanged(it: ArrayList<Employee>?) {
                // Null is ignored here, so the null posted in onStop leaves the current list on
                // screen.
                it?.let {
                    requireView().employeesRV.isVisible = true
                    requireView().errorCL.isVisible = false

                    // A new adapter is built for every emitted list, and this fragment is passed
                    // as both the delete listener and the click listener.
                    adapter = EmployeesAdapter(
                        it, requireContext(),
                        false,
                        this@SelectPauseTimeEmployeeFragment,
                        this@SelectPauseTimeEmployeeFragment
                    )
                    requireView().employeesRV.setHasFixedSize(true)

                    requireView().employeesRV.adapter = adapter

                }
            }

        })

    }

    override fun onDeleteStopTime(id: Int) {

    }

    override fun onEmployeeClick(employee: Employee) {
        // The chosen employee is posted to the view model before this fragment is removed from the
        // back stack.
        viewModel.selectedEmployee.postValue(employee)
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun showLoading() {
        super.showLoading()
        requireView().employeesRV.isVisible = false
        requireView().errorCL.isVisible = false
    }

    override fun showError(error: Result.Error) {
        super.showError(error)
        requireView().employeesRV.isVisible = false
        requireView().errorCL.isVisible = true
        // The error panel shows the message from the exception carried by the failed Result.
        requireView().errorMessageTV.text = error.exception.errorMessage
    }

    override fun onStop() {
        // Clearing the value on stop means a later observer does not receive this list again.
        viewModel.employees.postValue(null)
        super.onStop()
    }
}
