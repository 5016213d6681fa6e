/*
 * Fills the edit screen for an existing service: it fetches the service details by id, then that
 * service category's employees, narrowing them to the ones already in the view model before
 * handing them over.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import co.garrarex.baseserviceprovider.modules.employee.mapToEmployeesListView
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import timber.log.Timber

class AddNewServiceViewModelStartWithDataBlock(
    private val baseModel: BaseViewModel,
    private val viewModel: AddNewServiceViewModel,
    private val serviceId: Int
) {

    suspend operator fun invoke() {
        try {
            viewModel.handleResult(viewModel.getServiceDetailsUseCase.invoke(serviceId)) {
                viewModel.service = it.data
                viewModel.updateScreen()
            }

            // Must follow the details call, since it reads service.categoryId that the call above
            // stores.
            viewModel.handleResult(viewModel.getServiceEmployeesUseCase.invoke(viewModel.service.categoryId)) { allEmployeesList ->
                // keep only the employees already listed for this service
                val list = allEmployeesList.data.filter { localEmployee ->
                    viewModel.employees.value?.map { it.data.id }?.contains(localEmployee.id) ?: false
                }
                viewModel.updateEmployees(list.mapToEmployeesListView().toMutableList())
            }

        } catch (throwable: Throwable) {
            baseModel.handelError(throwable)
            Timber.e(throwable)
        } finally {
            baseModel.loading.value = Event(Result.Loading(false))
        }
    }
}
