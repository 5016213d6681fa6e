/*
 * Loads a category's service employees through the use case and publishes them to employeesView as
 * markable list items. Employees passed in are marked as already selected. Loading is set to true
 * before the coroutine starts and back to false in finally, whether the load succeeds or throws.
 * Throwables are passed to handelError and logged. clearData replaces the list with an empty one.
 */
package co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.modules.employee.mapToEmployeesListView
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.modules.employee.usecases.GetServiceEmployeesUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.toMarkableList
import kotlinx.coroutines.launch
import timber.log.Timber

class ServiceEmployeesListViewModel(private val getServiceEmployeesUseCase: GetServiceEmployeesUseCase) :
    BaseViewModel() {

    val employeesView: MutableLiveData<List<Markable<ServiceEmployeeView>>> = MutableLiveData()

    /**
     * With a null employees array, nothing is preselected. Matching is by id only: given chosen
     * ids 3 and 7 and listed ids 3, 5 and 7, the items for 3 and 7 get isSelected = true.
     */
    fun startWithData(categoryId: Int, employees: Array<ServiceEmployeeView>?) {
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                val result = getServiceEmployeesUseCase(categoryId)

                handleResult(result) {
                    val employeesView = it.data.mapToEmployeesListView().toMarkableList()
                    // Mark every listed employee that is among the already chosen ones
                    if (employees != null) {
                        employeesView.forEach { employee ->
                            if (employees.find { selected -> selected.id == employee.data.id } != null) {
                                employee.isSelected = true
                            }
                        }
                    }

                    // The qualified this is needed because the local employeesView shadows the
                    // property; postValue delivers the list asynchronously to observers.
                    this@ServiceEmployeesListViewModel.employeesView.postValue(employeesView)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun clearData() {
        employeesView.value = emptyList()
    }

}
