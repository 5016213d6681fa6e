/*
 * Loads the service categories for a center type into a liveData builder scope. Failures go to the
 * base view model's error handler, and the loading flag is switched off once the call finishes.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import androidx.lifecycle.LiveDataScope

import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

internal suspend fun LiveDataScope<List<ServiceCategory>?>.loadServiceCategories(
    base: BaseViewModel,
    model: AddNewServiceViewModel,
    centerTypeId: Int,
    defaultOnError: List<ServiceCategory>?
) {
    try {
       val res = model.handleResultLiveData(model.serviceCategoriesUseCaseGet(centerTypeId))
       emit(res.data)
    } catch (e: Throwable) {
        base.handelError(e)
        // When the default is null, nothing is emitted on failure, so observers keep the last list
        // they received.
        if (defaultOnError != null)
            emit(defaultOnError)
        Timber.e(e)
    } finally {
        base.loading.value = Event(Result.Loading(false))
    }
}
