/*
 * Turns a center-type change into a LiveData of service categories: it clears the chosen category
 * and employees, then either starts a loading block for the view model's selected center type or
 * hands back an empty list.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

internal class AddNewServiceViewModelServiceCategories1(
    private val viewModel: AddNewServiceViewModel
) : Function<CenterType?, LiveData<*>> {

    /**
     * The input argument is not read; the id comes from viewModel.selectedCenterType instead.
     */
    override fun apply(input: CenterType?): LiveData<*> {
        viewModel.selectedServiceCategory.postValue(null)
        viewModel.employees.value = listOf()
        // -1 means no center type is selected yet
        val centerTypeId = viewModel.selectedCenterType.value?.id ?: -1
        return if (centerTypeId != -1) {
            val baseModel: BaseViewModel = viewModel
            baseModel.loading.value = Event(Result.Loading(true))
            // Runs the block only once this LiveData is observed, with loading already switched on
            // above.
            liveData(
                block = AddNewServiceViewModelServiceCategoriesBlock(
                    baseModel = baseModel,
                    liveData = emptyList<Any>(),
                    viewModel = viewModel,
                    centerTypeId = centerTypeId
                )
            )
        } else {
            MutableLiveData(emptyList<Any>())
        }
    }
}
