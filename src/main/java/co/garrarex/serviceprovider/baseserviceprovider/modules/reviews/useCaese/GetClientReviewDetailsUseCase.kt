/*
 * Fetches a client's reviews by id: the suspend invoke operator forwards the id to the repository
 * inherited from BaseUseCase.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetClientReviewDetailsUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(id: String) = repository.getClientReviews(id)
}
