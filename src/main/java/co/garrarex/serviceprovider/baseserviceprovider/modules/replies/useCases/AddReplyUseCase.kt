/*
 * Wraps the repository's addReply call as a suspend use case that is invoked like a function, so
 * callers write addReply(model) and get back whatever the repository returns.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.SavedReplyModel

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddReplyUseCase(repository: IRepliesRepository) : BaseUseCase<IRepliesRepository>(repository) {
    suspend operator fun invoke(savedReplyModel: SavedReplyModel) = repository.addReply(savedReplyModel)
}
