/*
 * Looks up a service provider id string for an integer id through the chat repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.IChatRepository
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetServiceProviderIdUseCase(repository: IChatRepository) :
    BaseUseCase<IChatRepository>(repository) {

    suspend operator fun invoke(id: Int): Result<String> {
        // The repository's Result is returned unchanged, and no check is made on id, so zero or
        // negative values go straight through.
        return repository.getServiceProviderId(id)
    }

}
