/*
 * Loads the general center types into the view model, reporting any thrown error through the base
 * model and always clearing the loading flag afterwards.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import timber.log.Timber

class AddNewServiceViewModelStartBlock(
    private val baseModel: BaseViewModel,
    private val viewModel: AddNewServiceViewModel
) {

    suspend operator fun invoke() {
        try {
            viewModel.handleResult(viewModel.getAllGeneralCenterTypesUseCase()) {
                viewModel.generalCenterTypes.postValue(it.data)
            }
        } catch (throwable: Throwable) {
            baseModel.handelError(throwable)
            Timber.e(throwable)
        } finally {
            // Runs after errors too, so loading never stays on; setting value requires the main
            // thread.
            baseModel.loading.value = Event(Result.Loading(false))
        }
    }
}
