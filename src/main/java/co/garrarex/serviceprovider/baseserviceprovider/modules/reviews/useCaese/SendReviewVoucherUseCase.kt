/*
 * Attaches a voucher card to a review reply by forwarding the id, cardId and fromClient, in that
 * order, to the repository's sendVoucher.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendReviewVoucherUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(id: String, cardId: String, fromClient: Boolean) =
        repository.sendVoucher(id, cardId, fromClient)
}
