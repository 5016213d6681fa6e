/*
 * Exposes deleting a saved reply by its numeric id as a suspend use case that forwards straight to
 * the repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class DeleteReplyUseCase(repository: IRepliesRepository) : BaseUseCase<IRepliesRepository>(repository) {
    suspend operator fun invoke(id: Int) = repository.deleteReply(id)
}
