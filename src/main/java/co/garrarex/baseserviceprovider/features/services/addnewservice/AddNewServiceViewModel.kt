/*
 * Backs the screen for adding a new service or editing an existing one, holding every form field
 * as LiveData that the view binds to. Picking a general center type narrows the center types, and
 * picking a center type loads its service categories. Changing the category drives the employees
 * list. start() opens an empty form and startWithData() opens a stored service; both run their
 * loading work in viewModelScope. onServiceMainActionClick() saves only after isFormValidated()
 * passes, and errors and navigation reach the view as one-shot Events on the inherited error and
 * nextScreen streams.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType
import co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetAllGeneralCenterTypesUseCase
import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetCenterTypeCategoriesUseCase
import co.garrarex.baseserviceprovider.modules.employee.mapToEmployeesListView
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.modules.employee.usecases.GetServiceEmployeesUseCase
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import co.garrarex.baseserviceprovider.modules.services.usecases.AddServiceUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.EditServiceUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceDetailsUseCase
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.getKoinInstance
import com.calridex.basecleanarchitecture.utils.hasSpecialCharacter
import com.calridex.basecleanarchitecture.utils.isNotLoading
import com.calridex.basecleanarchitecture.utils.isValueNotNull
import com.calridex.basecleanarchitecture.utils.isValueNull
import com.calridex.basecleanarchitecture.utils.toItems
import com.calridex.basecleanarchitecture.utils.toMarkableList

import kotlinx.coroutines.launch
import androidx.lifecycle.liveData

/**
 * Every use case is received through the constructor; the navigation destinations are the only
 * dependency taken from the container.
 */
open class AddNewServiceViewModel(
    internal val getAllGeneralCenterTypesUseCase: GetAllGeneralCenterTypesUseCase,
    internal val serviceCategoriesUseCaseGet: GetCenterTypeCategoriesUseCase,
    internal val addServiceUseCase: AddServiceUseCase,
    internal val getServiceDetailsUseCase: GetServiceDetailsUseCase,
    internal val editServiceUseCase: EditServiceUseCase,
    internal val getServiceEmployeesUseCase: GetServiceEmployeesUseCase
) : BaseViewModel() {
    /**
     * Obtained through the getKoinInstance delegate; it is used only to build the destinations
     * posted to nextScreen.
     */
    private val servicesNavigationDestination by getKoinInstance<ServiceProviderNavigationDestination.ServicesNavigationDestination>()
    /**
     * updateCategorySelectedValue checks isInitialized before using it, but updateScreen reads it
     * without a check, so updateScreen must only run after it has been assigned.
     */
    internal lateinit var service: Service
    /**
     * start() resets it to -1 and startWithData() stores the id it is given.
     */
    var serviceId = -1

    val generalCenterTypes = MutableLiveData<List<GeneralCenterType>>()
    val selectedGeneralCenterType = MutableLiveData<GeneralCenterType>()
    /**
     * Transformations.map runs only while the result has an active observer. Each new general type
     * then posts a null center type and empties employees at once. The lambda ignores its argument
     * and reads the current value, so null yields an empty list.
     */
    val centerTypes: LiveData<List<CenterType>> = Transformations.map(selectedGeneralCenterType) {
        selectedCenterType.postValue(null)
        employees.value = listOf()
        if (selectedGeneralCenterType.value == null) listOf() else selectedGeneralCenterType.value!!.centerTypes
    }
    val selectedCenterType = MutableLiveData<CenterType>()
    /**
     * A null center type maps to a fresh LiveData that never holds a value, so observers get no
     * new categories. Otherwise a liveData builder calls loadServiceCategories with the chosen
     * center type's id.
     */
    val serviceCategories: LiveData<List<ServiceCategory>> = Transformations.switchMap(selectedCenterType) {
        if (selectedCenterType.value == null) MutableLiveData<List<ServiceCategory>>()
        else liveData { loadServiceCategories(this@AddNewServiceViewModel, this@AddNewServiceViewModel, selectedCenterType.value!!.id, null) }
    }
    val selectedServiceCategory = MutableLiveData<ServiceCategory>()
    val nameAr = MutableLiveData<String>()
    val nameEn = MutableLiveData<String>()
    val hours = MutableLiveData<String>()
    val minutes = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData. Every change to
     * selectedServiceCategory reaches EmployeesResetObserver, which is handed this same mediator;
     * like any mediator source, this fires only while employees is observed.
     */
    val employees: MutableLiveData<List<Markable<ServiceEmployeeView>>> =
        MediatorLiveData<List<Markable<ServiceEmployeeView>>>().also {
            it.addSource(selectedServiceCategory, EmployeesResetObserver(it))
        }
    /**
     * Posted at the start of every isFormValidated call so the view can drop the previous field
     * errors before a new one arrives.
     */
    val clearErrors = MutableLiveData<Event<Unit>>()

    val successAndClose = MutableLiveData<Event<Unit>>()

    /**
     * loading is set with setValue before the coroutine starts, so the view shows progress at
     * once, on the calling main thread.
     */
    open fun start() {
        serviceId = -1
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            AddNewServiceViewModelStartBlock(this@AddNewServiceViewModel, this@AddNewServiceViewModel)()
        }
    }

    /**
     * With a category chosen, navigation carries the category id and the current list converted
     * with toItems. Without one, a validation error is attached to selectCategoryLayout.
     */
    fun onSelectEmployeesClick(currentList: List<Markable<ServiceEmployeeView>>) {
        if (selectedServiceCategory.value != null)
            nextScreen.postValue(Event(servicesNavigationDestination.ServiceEmployeesList(
                selectedServiceCategory.value!!.id,
                currentList.toItems().toTypedArray()
            )))
        else error.postValue(
            Event(
                Result.Error(
                    ApplicationException(ErrorType.Validation().apply {
                        errors[R.id.selectCategoryLayout] = R.string.error_required
                    })
                )
            )
        )
    }

    /**
     * Validation runs before the loading check, so field errors are still posted while a save is
     * in progress. The analytics event is logged on every click, valid or not.
     */
    open fun onServiceMainActionClick() {
        if (isFormValidated() && isNotLoading()) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch { saveServiceMainAction(this@AddNewServiceViewModel) }
        }
        ApplicationAnalytics.AddServiceFlow.logEventClickedOnAddButtonInAddService()
    }

    /**
     * Each part is padded to two digits, e.g. hours "1" and minutes "5" give "01:05:00", and "12"
     * and "30" give "12:30:00". Both values must be non-null, which isFormValidated guarantees
     * before it returns true.
     */
    internal fun getDuration(): String =
        "${if (hours.value!!.length < 2) "0" + hours.value!! else hours.value!!}:${if (minutes.value!!.length < 2)
            "0" + minutes.value!! else minutes.value}:00"

    /**
     * Everything but employees is posted and applied later on the main thread, while employees is
     * emptied right away. The posted null general type also re-runs the centerTypes mapping if it
     * is observed.
     */
    fun clearData() {
        generalCenterTypes.postValue(listOf())
        selectedGeneralCenterType.postValue(null)
        selectedCenterType.postValue(null)
        selectedServiceCategory.postValue(null)
        nameAr.postValue(null)
        nameEn.postValue(null)
        hours.postValue(null)
        minutes.postValue(null)
        price.postValue(null)

        employees.value = listOf()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each call posts at most one
     * error. The order is general type, center type, category, Arabic name, English name, price
     * presence, duration, price format and then employees.
     */
    protected fun isFormValidated(): Boolean {
        clearErrors.postValue(Event(Unit))
        val validation = ErrorType.Validation()
        if (selectedGeneralCenterType.value == null) {
            validation.errors[R.id.linearLayoutGeneralCenterTypes] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        } else if (selectedCenterType.value == null) {
            validation.errors[R.id.linearLayoutCenterTypes] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        }
        if (selectedServiceCategory.value == null) {
            validation.errors[R.id.linearLayoutServiceCategories] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        } else if (nameAr.isValueNull() || nameAr.value!!.trim().isEmpty()) {
            validation.errors[R.id.textInputLayoutNameAr] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        } else if (nameAr.isValueNotNull() && hasSpecialCharacter(nameAr.value!!)) {
            validation.errors[R.id.textInputLayoutNameAr] =
                R.string.error_name_has_special_character
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        } else if (nameEn.isValueNull() || nameEn.value!!.trim().isEmpty()) {
            validation.errors[R.id.textInputLayoutNameEn] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        } else if (nameEn.isValueNotNull() && hasSpecialCharacter(nameEn.value!!)) {
            validation.errors[R.id.textInputLayoutNameEn] =
                R.string.error_name_has_special_character
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        } else if (price.isValueNull() || price.value!!.trim().isEmpty()) {
            validation.errors[R.id.textInputLayoutPrice] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        }
        // Reached only after the name and price checks. The duration is rejected when hours or
        // minutes is missing, or when both read as zero (a blank value counts as zero).
        if (hours.value == null || minutes.value == null ||
            ((hours.value!!.trim().toIntOrNull() ?: 0) == 0 && (minutes.value!!.trim().toIntOrNull() ?: 0) == 0)) {
            // Unlike the field checks, this error carries a UserError with a message resource
            // rather than a map keyed by a layout id.
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            null,
                            R.string.error_invalid_duration
                        )
                    )
                )
            )
            return false
        }
        // price is known to be non-null and non-blank here because the earlier presence check
        // would have returned false.
        val priceErrorMsg = ServiceProviderValidator.INSTANCE.price.validateAndGetErrorMessageRes(price.value!!)
        if (priceErrorMsg != null) {
            validation.errors[R.id.textInputLayoutPrice] = priceErrorMsg
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        }
        // A null or empty list fails; this check runs last, so it is reported only when every
        // other field is valid.
        if (employees.isValueNull() || employees.value!!.isEmpty()) {
            validation.errors[R.id.linearLayoutEmployee] = R.string.error_required
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            validation
                        )
                    )
                )
            )
            return false
        }
        return true
    }

    /**
     * Each employee is wrapped as markable, marked selected and locked against toggling. The list
     * is set with setValue, so this must be called on the main thread.
     */
    fun updateEmployees(employees: List<ServiceEmployeeView>) {
        this.employees.value = employees.toMarkableList().onEach {
            it.selectable = false
            it.isSelected = true
        }
    }

    /**
     * setValue delivers the new category to active observers synchronously, so
     * EmployeesResetObserver runs before the stored service's employees are written back. In edit
     * mode that restores the service's own employees after a category change.
     */
    fun updateCategorySelectedValue(category: ServiceCategory) {
        ApplicationAnalytics.AddServiceFlow.logEventServiceCategorySelected()
        selectedServiceCategory.value = category
        if (::service.isInitialized) updateEmployees(service.employeeList.mapToEmployeesListView().toMutableList())
    }

    fun selectCategoryService() {
        nextScreen.postValue(Event(servicesNavigationDestination.SelectServiceCategoryDestination()))
    }

    /**
     * Mirrors start() but keeps the id and hands it to the block that loads the stored service.
     */
    fun startWithData(serviceId: Int) {
        this.serviceId = serviceId
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            AddNewServiceViewModelStartWithDataBlock(this@AddNewServiceViewModel, this@AddNewServiceViewModel, serviceId)()
        }
    }

    /**
     * Duration is split on ":" and toInt drops leading zeros, so "01:05:00" fills hours "1" and
     * minutes "5". The price has its Arabic decimal separator replaced by a dot and is reparsed,
     * so "150٫5" becomes "150.5" and "150" becomes "150.0". A malformed value throws here.
     */
    internal fun updateScreen() {
        updateTypes()
        nameAr.postValue(service.arName)
        nameEn.postValue(service.enName)
        hours.postValue(service.duration.split(":")[0].toInt().toString())
        minutes.postValue(service.duration.split(":")[1].toInt().toString())
        price.postValue(service.price.replace("٫", ".").toDouble().toString())
    }

    /**
     * Sets loading synchronously, then runs updateTypesWrapBlockingOperation in viewModelScope.
     */
    private fun updateTypes() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch { updateTypesWrapBlockingOperation() }
    }
}
