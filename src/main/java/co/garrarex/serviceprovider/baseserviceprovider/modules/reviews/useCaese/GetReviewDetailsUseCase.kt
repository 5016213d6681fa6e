/*
 * Loads one review's details by id through a suspend invoke operator that hands the id unchanged
 * to the reviews repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetReviewDetailsUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(id: String) = repository.getReviewDetails(id)
}
