/*
 * Lets callers fetch the review list by invoking this object, which delegates with no arguments to
 * the reviews repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetReviewsUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke() = repository.getReviews()
}
