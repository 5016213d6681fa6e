/*
 * Shows the employees of one category as a multi-select list and pushes every selection change
 * into the AddNewServiceViewModel shared through the root parent fragment. onViewCreated wires the
 * adapter, observes employeesView into it, and then starts the list view model with the navigation
 * arguments. Closing clears that view model and navigates up.
 */
package co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.garrarex.baseserviceprovider.features.employee.args.ServiceEmployeesListFragmentArgs
import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.toItems

import kotlinx.android.synthetic.main.fragment_service_employees_list.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceEmployeesListFragment : BaseFragment<ServiceEmployeesListViewModel>(),
    OnSelectItemsChange {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_employees_list, container, false)
    }

    /**
     * Returns the root parent fragment as ViewModelStoreOwner, the same owner that
     * addNewServiceViewModel is taken from.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = {
        getRootParentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the observer is registered, because that observer calls submitList on
        // the lateinit adapter.
        initView()
        imageViewClose.setOnClickListener { close() }
        // Saving needs no extra step, because each check change has already reached
        // addNewServiceViewModel through onSelectItems.
        btnSaveSelectedEmployees.setOnClickListener { close() }
        viewModel.employeesView.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        // Reading args here parses the Bundle; a missing "categoryId" or "employees" key throws
        // IllegalArgumentException.
        viewModel.startWithData(args.categoryId, args.employees)
    }


    private fun close() {
        viewModel.clearData()
        findNavController().navigateUp()
    }

    lateinit var adapter: ServiceEmployeeAdapter
    private fun initView() {
        adapter = ServiceEmployeeAdapter(this)
        recyclerViewEmployees.adapter = adapter
    }

    private val addNewServiceViewModel: AddNewServiceViewModel by sharedViewModel(from = { getRootParentFragment() })

    val args: ServiceEmployeesListFragmentArgs by navArgs()

    /**
     * Called on every user check or uncheck, so the shared view model always holds the latest full
     * selection, converted with toItems.
     */
    override fun onSelectItems(selectedItems: List<Markable<ServiceEmployeeView>>) {
        addNewServiceViewModel.updateEmployees(selectedItems.toItems())
    }
}
