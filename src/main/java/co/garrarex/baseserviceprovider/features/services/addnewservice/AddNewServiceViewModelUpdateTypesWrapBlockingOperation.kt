/*
 * Loads all general center types and preselects the ones that match the edited service, then
 * restores its category. The use case result goes through handleResult. Inside it, the list is
 * posted to generalCenterTypes and the selections are derived from that list. Any throwable,
 * including one from first() on an empty list, reaches handelError and is logged. Loading is
 * switched off in finally on both paths.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.Event
import timber.log.Timber

suspend fun AddNewServiceViewModel.updateTypesWrapBlockingOperation() {
    try {
        handleResult(getAllGeneralCenterTypesUseCase()) {
            generalCenterTypes.postValue(it.data)
            // Preselect the service's own types, falling back to the first available one
            selectedGeneralCenterType.value =
                if (it.data.any { generalCenterType ->
                        generalCenterType.id == service.generalCenterTypeID
                    }) it.data.first { generalCenterType ->
                    generalCenterType.id == service.generalCenterTypeID
                } else it.data.first()
            selectedCenterType.postValue(
                if (selectedGeneralCenterType.value?.centerTypes?.any { centerType -> centerType.id == service.centerTypeID } == true)
                    selectedGeneralCenterType.value?.centerTypes?.first { centerType ->
                        centerType.id == service.centerTypeID
                    } else selectedGeneralCenterType.value?.centerTypes?.first()
            )
            updateCategorySelectedValue(
                ServiceCategory(
                    service.categoryId,
                    service.categoryName,
                )
            )

        }
    } catch (e: Throwable) {
        handelError(e)
        Timber.e(e)
    } finally {
        loading.value = Event(Result.Loading(false))
    }

}
