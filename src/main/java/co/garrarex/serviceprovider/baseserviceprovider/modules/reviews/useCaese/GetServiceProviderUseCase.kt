/*
 * Retrieves the service provider's info through the reviews repository; invoking this use case
 * suspends until that repository call returns.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetServiceProviderUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke() = repository.getServiceProviderInfo()
}
