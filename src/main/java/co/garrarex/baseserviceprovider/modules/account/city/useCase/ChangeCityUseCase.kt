/*
 * Asks the city repository to change a user's city and returns its Result<ChangeCityResponse>; it
 * needs both the user id and the chosen city's Int id.
 */
package co.garrarex.baseserviceprovider.modules.account.city.useCase

import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeCityResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangeCityUseCase(repository: ICityRepository)
    : BaseUseCase<ICityRepository>(repository) {
    suspend operator fun invoke(
        userId: String,
        cityId: Int
    ): Result<ChangeCityResponse> {
        // The user id and city id are forwarded in the same order as they were received.
        return repository.changeCity(userId, cityId)
    }
}
