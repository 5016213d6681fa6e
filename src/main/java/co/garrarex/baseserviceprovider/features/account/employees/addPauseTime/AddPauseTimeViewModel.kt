/*
 * Drives the add-pause-time screen: it loads the employee list, submits a pause-time request for
 * an employee and asks for navigation to the employee-picking screen. Both network calls follow
 * the same pattern. They raise the inherited loading flag and run the use case in viewModelScope.
 * On success they map the payload through Mapper into LiveData. Any thrown error goes to
 * handelError and Timber, and a finally block clears the flag.
 */
package co.garrarex.baseserviceprovider.features.account.employees.addPauseTime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeRequest
import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.baseserviceprovider.modules.account.employees.entities.PauseTime
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.AddPauseTimeForEmployeeUseCase
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.ViewEmployeesUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class AddPauseTimeViewModel(private val viewEmployeesUseCase: ViewEmployeesUseCase,
                            private val addPauseTimeForEmployeeUseCase: AddPauseTimeForEmployeeUseCase
                            ) : BaseViewModel() {

    // Resolved lazily from Koin's root scope through a throwaway KoinComponent
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }
    /**
     * Filled only by viewEmployees, with the use case result mapped through
     * Mapper.mapToEmployeesList.
     */
    val employees = MutableLiveData<ArrayList<Employee>>()
    val selectedEmployee = MutableLiveData<Employee>()
    /**
     * Receives the mapped pause time that the server returns after addPauseTime succeeds.
     */
    val data = MutableLiveData<PauseTime>()

    fun viewEmployees(){
        // Assigned with value rather than postValue, so this must run on the main thread.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = viewEmployeesUseCase()
                // The lambda runs only when handleResult treats the result as a success; other
                // outcomes are left to the base class.
                handleResult(result, success = { dt->
                    employees.postValue(Mapper.mapToEmployeesList(dt.data))
                })
            }
            catch (ex: Throwable) {
                handelError(ex)
                Timber.e(ex)
            }
            finally {
                // Runs whether the call succeeded or threw, so the loading indicator is always
                // switched off.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun addPauseTime(request: AddPauseTimeRequest){
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // The request is passed to the use case as given; no checks are made here.
                val result = addPauseTimeForEmployeeUseCase(request)
                handleResult(result, success = { dt->
                    data.postValue(Mapper.mapToPauseTime(dt.data))
                })
            }
            catch (ex: Throwable) {
                handelError(ex)
                Timber.e(ex)
            }
            finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun selectPauseTimeEmployee(){
        // Reading navigationDestionation here triggers its lazy Koin lookup on the first call.
        // Wrapping the destination in Event lets an observer act on each navigation once.
        nextScreen.postValue(Event(navigationDestionation.SelectPauseTimeEmployeeDestination()))
    }

}
