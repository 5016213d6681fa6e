/*
 * Builds a Service from the form state of AddNewServiceViewModel and sends it to the add or edit
 * use case, chosen by serviceId. A success result posts the close event. Any thrown error goes to
 * the base view model's error handler and is logged, and the loading flag is turned off in every
 * case.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import co.garrarex.baseserviceprovider.modules.employee.mapToEmployees
import co.garrarex.baseserviceprovider.modules.services.domain.Service

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.toItems

import timber.log.Timber

// Adds a new service or edits the existing one, then signals success and close
internal suspend fun AddNewServiceViewModel.saveServiceMainAction(base: BaseViewModel) {
    try {
        // A serviceId of -1 marks a new service. Each form field is read with !!, so an unset
        // value throws here and is handled by the catch block.
        val service: Service = if (serviceId == -1) Service(
            id = -1,
            name = nameEn.value!!,
            enName = nameEn.value!!,
            arName = nameAr.value!!,
            categoryId = selectedServiceCategory.value!!.id,
            price = price.value!!,
            currency = "",
            duration = getDuration(),
            isActive = true,
            employeeList = employees.value!!.toItems().mapToEmployees()
        ) else Service(
            id = serviceId,
            name = nameEn.value!!,
            enName = nameEn.value!!,
            arName = nameAr.value!!,
            categoryId = selectedServiceCategory.value!!.id,
            price = price.value!!,
            currency = "",
            duration = getDuration(),
            isActive = true,
            employeeList = employees.value!!.toItems().mapToEmployees()
        )

        val either = if (serviceId == -1)
            // add service case
            addServiceUseCase(service)
        else // edit service case
            editServiceUseCase(service)

        handleResult(
            either,
            success = {
                successAndClose.postValue(Event(Unit))
            }
        )
    } catch (e: Throwable) {
        base.handelError(e)
        Timber.e(e)
    } finally {
        // Runs after success and failure alike, so the loading state is cleared on both paths.
        base.loading.value = Event(Result.Loading(false))
    }
}
