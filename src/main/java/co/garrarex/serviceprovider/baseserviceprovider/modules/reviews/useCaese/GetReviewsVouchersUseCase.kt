/*
 * Fetches vouchers for the reviews module; its suspend invoke operator calls the reviews
 * repository's getVouchers directly, with no arguments.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetReviewsVouchersUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke() = repository.getVouchers()
}
