/*
 * Loads all cities through the city repository's getAllCities and returns a Result wrapping a
 * BaseListResponse of CityResponse items. Each item's id is an Int, the same type that
 * ChangeCityUseCase takes as cityId.
 */
package co.garrarex.baseserviceprovider.modules.account.city.useCase

import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetCitiesUseCase(repository: ICityRepository)
    : BaseUseCase<ICityRepository>(repository) {
    suspend operator fun invoke(): Result<BaseListResponse<CityResponse>> {
        return repository.getAllCities()
    }
}
