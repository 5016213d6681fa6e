/*
 * Loads the provider's working days, deletes one by list position and emits navigation events.
 * Both loaders switch the inherited loading flag on, run a use case in viewModelScope, and switch
 * it off in finally whatever the outcome, while thrown errors go to handelError and Timber.
 * Results reach the screen through handleResult and the data and deleteDay LiveData.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.DeleteWorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.DeleteWorkingDayUseCase
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.ViewWorkingDaysUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import org.koin.core.KoinComponent

import kotlinx.coroutines.launch

import timber.log.Timber

class WorkingDaysViewModel(
    private val workingDaysUseCase: ViewWorkingDaysUseCase,
    private val deleteWorkingDay: DeleteWorkingDayUseCase
) : BaseViewModel() {
    // Resolved lazily from Koin's root scope
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        // The anonymous KoinComponent gives access to getKoin() without the view model
        // implementing it, and the lookup happens only on first navigation.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
                getKoin().rootScope.get<ServiceProviderNavigationDestination.AccountNavigationDestination>()
            }
        }.value
    }

    val data: MutableLiveData<ArrayList<WorkingDay>> = MutableLiveData()
    val deleteDay: MutableLiveData<DeleteWorkingDay> = MutableLiveData()

    fun viewWorkingDays() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = workingDaysUseCase()
                handleResult(result) { dt ->
                    data.postValue(Mapper.mapToWorkingDaysList(dt.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    /**
     * day is sent to the use case, while pos indexes the current data list; an out-of-range pos
     * makes removeAt throw, which lands in the catch below.
     */
    fun deleteWorkingDays(day: Int, pos: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(deleteWorkingDay(day)) {
                    // The row is removed only when the response carries no error, but deleteDay is
                    // posted either way so the screen can report the outcome.
                    if (it.data.error == null) {
                        this@WorkingDaysViewModel.data.value?.removeAt(pos)
                        // The list was changed in place, so the same instance is posted again to
                        // notify observers.
                        data.postValue(data.value)
                    }
                    deleteDay.postValue(Mapper.mapToDeleteWorkingDays(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun addWorkingDay() {
        nextScreen.postValue(
            Event(navigationDestionation.AddWorkingDaysDestination())
        )
    }

    /**
     * The chosen day travels with the edit destination to the next screen.
     */
    fun navigateToEditWorkingHour(workingDay: WorkingDayWithCheck) {
        nextScreen.postValue(
            Event(navigationDestionation.editWorkingDaysDestination(workingDay))
        )
    }
}
