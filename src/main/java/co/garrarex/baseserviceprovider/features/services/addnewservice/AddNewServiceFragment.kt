/*
 * Drives a form for adding a new service or editing an existing one, binding
 * AddNewServiceViewModel and a validator into a data-binding layout. The serviceId navigation
 * argument picks the mode, and the view model loads or starts the form from it. Click listeners
 * and LiveData observers feed user actions to the view model and its results back to the views,
 * with analytics logged along the way. View models are resolved against the root parent fragment,
 * so the services list and its item-actions dialog share state with this screen. back() is the
 * single exit path: it navigates up, clears the form, refreshes the list and closes dialogs, in
 * that order.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.OnSelectItemsChange
import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.ServiceEmployeeAdapter
import co.garrarex.baseserviceprovider.features.services.args.EditServiceFragmentArgs
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentAddNewServiceBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.addOnTypedActualDataListener
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.hideError
import com.calridex.basecleanarchitecture.utils.recursiveLoopChildren
import com.calridex.basecleanarchitecture.utils.showError
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

open class AddNewServiceFragment : BaseFragment<AddNewServiceViewModel>(), OnSelectItemsChange {

    /**
     * Created in initView, which runs from onActivityCreated, so it must not be touched before
     * that callback.
     */
    private lateinit var adapter: ServiceEmployeeAdapter
    /**
     * Scoped to the root parent fragment rather than this one, so refresh() in back() reaches the
     * same instance the services list uses.
     */
    private val servicesViewModel: ServicesViewModel by lazy {
        getSharedViewModel(from = { getRootParentFragment() })
    }
    private val serviceListItemActionsViewModel: ServiceListItemActionsViewModel by lazy {
        getSharedViewModel(from = { getRootParentFragment() })
    }
    /**
     * Returns the root parent fragment as the store owner, matching the scope of the two shared
     * view models above.
     */
    override fun getFrom(): Function0<ViewModelStoreOwner> = { getRootParentFragment() }

    /**
     * serviceId of -1 selects add mode; any other value is treated as the id of a service to edit.
     */
    private val args: EditServiceFragmentArgs by navArgs<EditServiceFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentAddNewServiceBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_new_service,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.validator = ServiceProviderValidator.INSTANCE
        binding.topBarAddNewService.imageViewClose.setOnClickListener {
            back()
            ApplicationAnalytics.AddServiceFlow.logEventClickedOnBackInAddNewService()
        }

        val view = binding.root
        // The inflated root is passed through getPersistentView, and its result is what the
        // fragment shows.
        return getPersistentView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not on each view recreation.
        ApplicationAnalytics.AddServiceFlow.logEventClickedOnAddNewService()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()

        // Hands the adapter's current list to the view model so the selection screen knows which
        // employees are already attached.
        view!!.findViewById<TextView>(R.id.textViewEditServiceEmployees).setOnClickListener {
            viewModel.onSelectEmployeesClick(adapter.currentList)
            ApplicationAnalytics.AddServiceFlow.logEventSelectEmployees()
        }
        // Each emitted list replaces the adapter contents wholesale via submitList.
        viewModel.employees.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Wrapped in EventObserver, as successAndClose is below, so the handler receives the
        // event's content rather than the raw LiveData value.
        viewModel.clearErrors.observe(viewLifecycleOwner, EventObserver {
            clearErrors()
        })

        viewModel.successAndClose.observe(viewLifecycleOwner, EventObserver {
            back()
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The view is persisted across navigation, so the initial setup runs only once
        if(!hasInitializedRootView) {
            hasInitializedRootView = true
            super.onViewCreated(view, savedInstanceState)

            // Add mode starts an empty form; edit mode first retitles the screen and the action
            // button, then loads the existing service by id.
            if (args.serviceId == -1) {
                viewModel.start()
            } else {
                requireView().findViewById<TextView>(R.id.titleTextView).text = getString(R.string.title_edit_service)
                requireView().findViewById<MaterialButton>(R.id.buttonServiceAction).text = getString(R.string.service_action_edit)
                viewModel.startWithData(serviceId = args.serviceId)
            }
        // These typing listeners sit inside the guard, so they are attached to the persisted views
        // only once.
        requireView().findViewById<TextInputEditText>(R.id.nameEnglishET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddServiceFlow.logEventEnglishNameIsTyped()
        }
        requireView().findViewById<TextInputEditText>(R.id.nameArabicET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddServiceFlow.logEventArabicNameIsTyped()
        }
        requireView().findViewById<TextInputEditText>(R.id.priceET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddServiceFlow.logEventPriceIsTyped()
        }
        }

        // Registered outside the guard, so it is added on every onViewCreated call; it logs only
        // for non-"0" values, so "2" logs an event while "0" does not.
        viewModel.hours.observe(viewLifecycleOwner)
        {
            if (it!="0")
                ApplicationAnalytics.AddServiceFlow.logEventHoursSelected()
        }
        viewModel.minutes.observe(viewLifecycleOwner)
        {
            if (it!="0")
                ApplicationAnalytics.AddServiceFlow.logEventMinutesSelected()
        }
    }

    /**
     * System back takes the same path as the close icon and does not call the passed callback.
     */
    override fun onBackPressed(addOnBackPressedCallBack: () -> Unit) {
        back()
    }

    /**
     * Navigates first, then resets the form, reloads the shared list and posts true to
     * closeDialogs; postValue lets the dialog owner react on its next main-thread pass.
     */
    fun back() {
        findNavController().navigateUp()
        viewModel.clearData()
        servicesViewModel.refresh()
        serviceListItemActionsViewModel.closeDialogs.postValue(true)
    }

    private fun initView(){
        // The fragment itself is passed as the OnSelectItemsChange listener.
        adapter = ServiceEmployeeAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQueuingEmployee).adapter = adapter

        requireView().findViewById<TextView>(R.id.selectCategory).setOnClickListener {
            viewModel.selectCategoryService()
            ApplicationAnalytics.AddServiceFlow.logEventSelectCategory()
        }

        // Shows the chosen category's name in place of the selectCategory prompt.
        viewModel.selectedServiceCategory.observe(viewLifecycleOwner) {
            // This observer is bound to the view's lifecycle, so it only fires while there is a
            // view. Should requireView still throw, the catch only prints the stack trace.
            try {
                requireView().findViewById<TextView>(R.id.selectCategory).text = it.name
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Walks every descendant of the root and calls hideError on both SmartTextInputLayout and
     * plain LinearLayout containers, the same two kinds showError marks.
     */
    private fun clearErrors() {
        view?.apply {
            if(this is ViewGroup) {
                recursiveLoopChildren { viewgroup ->
                    if (viewgroup is SmartTextInputLayout) {
                        viewgroup.hideError()
                    }
                    else if(viewgroup is LinearLayout){
                        viewgroup.hideError()
                    }
                }
            }
        }
    }

    override fun showError(error: Result.Error) {
        // Validation errors map a view id to a message resource; null messages are dropped. For
        // each remaining field the matching container gets its error state, takes focus, and the
        // message is shown through the base showError as a UserError. With two invalid fields, two
        // messages are shown and focus ends on the second.
        if(error.exception.type is ErrorType.Validation){
            (error.exception.type as ErrorType.Validation).errors.filterValues { it != null }.forEach { (field, errorMessage) ->

                val view = view?.findViewById<ViewGroup>(field)
                if (view is SmartTextInputLayout) {
                    view.showError()
                }
                else if(view is LinearLayout)
                    view.showError()
                view?.requestFocus()
                super.showError(error = Result.Error(exception = ApplicationException(type = ErrorType.UserError, errorMessageRes = errorMessage)))
            }
        }else {
            // Any non-validation error goes straight to the base handling unchanged.
            super.showError(error = error)
        }
    }

    override fun onSelectItems(selectedItems: List<Markable<ServiceEmployeeView>>) {
        
    }
}
