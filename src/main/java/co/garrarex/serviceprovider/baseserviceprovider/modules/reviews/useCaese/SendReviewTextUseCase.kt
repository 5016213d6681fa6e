/*
 * Sends a free-text reply to a review, passing the id, the reply text and the fromClient flag
 * straight to the repository's sendText.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendReviewTextUseCase(repository: IReviewsRepository) :
    BaseUseCase<IReviewsRepository>(repository) {
    suspend operator fun invoke(id: String, reply: String, fromClient: Boolean) =
        repository.sendText(id, reply, fromClient)
}
