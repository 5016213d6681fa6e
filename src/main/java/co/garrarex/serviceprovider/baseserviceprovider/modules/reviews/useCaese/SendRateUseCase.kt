/*
 * Submits a customer rating by forwarding the id, the rate and the review text, which may be null,
 * to the repository's rateCustomer in that order.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendRateUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(id: String, rate: Int, review: String?) =
        repository.rateCustomer(id, rate, review)
}
