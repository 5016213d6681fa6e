/*
 * Drives an employees screen: it loads the employee list, deletes an employee or an employee's
 * pause time, and emits navigation to add or edit screens. Each data call raises the inherited
 * loading flag, runs its use case in viewModelScope, passes the result to handleResult, and sends
 * thrown errors to handelError and Timber before clearing the flag. Results reach the view only
 * through the LiveData fields below. Navigation goes out through nextScreen as Event-wrapped
 * destinations.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.DeletePauseTimeForEmployeeUseCase
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.ViewEmployeesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.employeesList.usecase.DeleteEmployeeUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class EmployeesViewModel(
    private val employeesUseCase: ViewEmployeesUseCase,
    private val deleteEmployeeUseCase: DeleteEmployeeUseCase,
    private val deletePauseTimeForEmployeeUseCase: DeletePauseTimeForEmployeeUseCase
) :
    BaseViewModel() {
    // Resolved lazily from Koin's root scope on first access
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        // The throwaway object supplies the KoinComponent receiver that inject() needs.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }
    /**
     * Stays null until viewEmployees first posts a mapped list.
     */
    val data = MutableLiveData<ArrayList<Employee>>()
    /**
     * Only ever set to true, so observers treat each emission as a completion signal rather than
     * reading the value.
     */
    val deleteTime = MutableLiveData<Boolean>()
    val deleteEmployee = MutableLiveData<Boolean>()


    fun viewEmployees() {
        // Uses value, not postValue, so the flag is up before the coroutine starts, which requires
        // a main-thread caller.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = employeesUseCase()

                handleResult(result) {
                    // postValue delivers on the main thread later; two posts before delivery leave
                    // only the last list.
                    data.postValue(Mapper.mapToEmployeesList(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs on success, on a caught error and on cancellation alike, so the loading
                // flag is always cleared.
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun deletePauseTime(id: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deletePauseTimeForEmployeeUseCase(id)

                handleResult(result) {

                    deleteTime.postValue(true)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun deleteEmployee(id: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deleteEmployeeUseCase(id)

                handleResult(result) {

                    deleteEmployee.postValue(true)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun addEmployee() {
        nextScreen.postValue(Event(navigationDestionation.AddEmployeeDestination()))
    }

    fun editEmployee(employee: Employee) {
        val bundle = Bundle().apply {
            // Employee must be Parcelable, and any reader of this bundle must use this same key
            // string.
            putParcelable("key_employee", employee)
        }
        nextScreen.postValue(Event(navigationDestionation.EditEmployeeDestination(bundle)))
    }


}
