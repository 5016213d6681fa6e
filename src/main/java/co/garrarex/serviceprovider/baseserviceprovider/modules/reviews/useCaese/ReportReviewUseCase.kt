/*
 * Reports a review identified by a numeric id, passing the id unchanged to the reviews repository
 * from a suspend invoke operator.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ReportReviewUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(reviewId: Int) = repository.reportReview(reviewId)
}
