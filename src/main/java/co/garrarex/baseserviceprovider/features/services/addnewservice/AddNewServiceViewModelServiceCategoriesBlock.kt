package co.garrarex.baseserviceprovider.features.services.addnewservice

import androidx.lifecycle.LiveDataScope
import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

/**
 * The block AddNewServiceViewModelServiceCategories1 hands to liveData: loads the center type's
 * categories through ServiceCategoriesLoader, emitting [liveData] (an empty list) when that fails.
 */
internal class AddNewServiceViewModelServiceCategoriesBlock<T>(
    private val baseModel: BaseViewModel,
    private val liveData: T,
    private val viewModel: AddNewServiceViewModel,
    private val centerTypeId: Int
) : suspend LiveDataScope<T>.() -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LiveDataScope<T>) {
        (scope as LiveDataScope<List<ServiceCategory>?>)
            .loadServiceCategories(baseModel, viewModel, centerTypeId, liveData as List<ServiceCategory>?)
    }
}
