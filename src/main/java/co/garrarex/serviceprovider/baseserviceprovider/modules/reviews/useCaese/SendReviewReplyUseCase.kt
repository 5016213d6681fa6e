/*
 * Sends a saved reply to a review: id, savedReplyId, type and fromClient go unaltered and in that
 * order to the repository's sendReply from a suspend invoke.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendReviewReplyUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(
        id: String,
        savedReplyId: String,
        type: String,
        fromClient: Boolean
    ) =
        repository.sendReply(id, savedReplyId, type, fromClient)
}
