/*
 * Fetches replies filtered by an integer type through the repository, callable directly as a
 * suspend function on the use case.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetRepliesUseCase(repository: IRepliesRepository) : BaseUseCase<IRepliesRepository>(repository) {
    suspend operator fun invoke(type: Int) = repository.getReplies(type)
}
