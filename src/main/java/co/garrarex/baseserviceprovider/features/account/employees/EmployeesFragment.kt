/*
 * Shows the employee list, with an error panel and retry button, and routes row actions to the
 * view model. onViewCreated requests the list, then observes three LiveData values: each non-null
 * list rebuilds the adapter, and the deleteTime and deleteEmployee flags each trigger a reload and
 * are reset to false. Tapping a row opens an edit/delete bottom sheet, and delete goes through
 * DeleteEmployeeDialog, which calls back onDeleteEmployee. Pause-time deletes take the same
 * confirm-then-call path through DeletePauseTime and onDelete.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.employeesList.ui.DeleteEmployeeDialog
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class EmployeesFragment :
    BaseFragment<EmployeesViewModel>() ,
    OnDeleteStopTimeClicked,
    DeletePauseTime.OnConfirmDelete,
    DeleteEmployeeDialog.OnConfirmDeleteEmployee,OnEmployeeClickListener {

    /**
     * A new instance replaces this for every list the view model emits, so it is set only after
     * the first list arrives.
     */
    private lateinit var adapter: EmployeesAdapter
    /**
     * Holds only the most recently opened sheet, so onDestroyView can dismiss it if it is still
     * showing.
     */
    private var editDeleteSheet: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.employees_fragment_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewEmployees()

        // Null is skipped, including the null that onStop posts; each list hides the error panel,
        // shows the list and installs a fresh adapter.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            it?.let {
                getView()!!.findViewById<RecyclerView>(R.id.employeesRV).visibility = View.VISIBLE
                getView()!!.findViewById<View>(R.id.errorCL).visibility = View.GONE
                adapter = EmployeesAdapter(
                    it,
                    requireContext(),
                    true,
                    this,
                    this
                )
                getView()!!.findViewById<RecyclerView>(R.id.employeesRV).setHasFixedSize(true)
                getView()!!.findViewById<RecyclerView>(R.id.employeesRV).adapter = adapter
            }
        })

        viewModel.deleteTime.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.viewEmployees()
                // Resetting after the reload keeps LiveData from handing true to a later observer
                // and reloading a second time.
                viewModel.deleteTime.postValue(false)
            }
        })

        // Uses the same reload-and-reset as deleteTime, for employee deletion.
        viewModel.deleteEmployee.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.viewEmployees()
                viewModel.deleteEmployee.postValue(false)
            }
        })

        getView()!!.findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }

        getView()!!.findViewById<MaterialButton>(R.id.addEmployeeBtn).setOnClickListener {
            viewModel.addEmployee()
        }

        getView()!!.findViewById<MaterialButton>(R.id.tryAgainBtn).setOnClickListener {
            viewModel.viewEmployees()
        }

    }


    /**
     * Asks for confirmation first; DeletePauseTime reports back through onDelete with this id.
     */
    override fun onDeleteStopTime(id: Int) {
        DeletePauseTime(requireContext(), this,id).show()
    }

    /**
     * Confirmation callback from DeletePauseTime; any refresh of the list comes from the
     * deleteTime observer.
     */
    override fun onDelete(id: Int) {
        viewModel.deletePauseTime(id)
    }

    override fun onDeleteEmployee(id: Int) {
        viewModel.deleteEmployee(id)
    }

    override fun showError(error: Result.Error) {
        super.showError(error)

        // Swaps the list for the error panel; its retry button calls viewEmployees again.
        getView()!!.findViewById<RecyclerView>(R.id.employeesRV).visibility = View.GONE
        getView()!!.findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
        getView()!!.findViewById<TextView>(R.id.errorMessageTV).text = error.exception.errorMessage

    }

    override fun showLoading() {
        super.showLoading()
        // Hides both the list and the error panel while loading, so neither an old list nor an old
        // error stays visible.
        getView()!!.findViewById<RecyclerView>(R.id.employeesRV).visibility = View.GONE
        getView()!!.findViewById<View>(R.id.errorCL).visibility = View.GONE
    }

    override fun onStop() {
        // Clears the held list so a re-created view is not handed the old one; the data observer
        // ignores the null.
        viewModel.data.postValue(null)
        super.onStop()
    }

    override fun onEmployeeClick(employee: Employee) {
        showEditDeleteEmployeeBottomSheet(employee)
    }

    /**
     * Builds a new sheet for each tap: edit passes the employee straight to editEmployee, while
     * delete needs a second confirmation.
     */
    private fun showEditDeleteEmployeeBottomSheet(employee: Employee) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        editDeleteSheet = bottomSheetDialog

        bottomSheetDialog.setContentView(R.layout.edit_delete_employee_bottom_sheet)
        bottomSheetDialog.setDismissWithAnimation(true)

        bottomSheetDialog.show()

        val editTv = bottomSheetDialog.findViewById<TextView>(R.id.editTV)
        val deleteTv = bottomSheetDialog.findViewById<TextView>(R.id.deleteTV)


        editTv?.setOnClickListener {
            bottomSheetDialog.dismiss() //Dismiss the bottom sheet dialog and edit the employee
            viewModel.editEmployee(employee)
        }
        deleteTv?.setOnClickListener {
            bottomSheetDialog.dismiss() //Dismiss the bottom sheet dialog and open confirm delete popup
            DeleteEmployeeDialog(requireContext() , this , employee.id).show()
        }
    }

    override fun onDestroyView() {
        // Dismisses any open sheet so it does not outlive the view, then drops the reference.
        editDeleteSheet?.dismiss()
        editDeleteSheet = null
        super.onDestroyView()
    }
}
