/*
 * Fetches reviews for a client by handing its string id to the reviews repository's
 * getCustomerReviews and returning that result directly.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetClientReviewsUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {

    suspend operator fun invoke(id: String) =
        repository.getCustomerReviews(id)
}
