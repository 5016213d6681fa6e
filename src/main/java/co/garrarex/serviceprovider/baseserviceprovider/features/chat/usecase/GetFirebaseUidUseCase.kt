/*
 * Fetches a Firebase uid from the chat repository, either for the current user or for a given user
 * id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.IChatRepository
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetFirebaseUidUseCase(repository: IChatRepository) :
    BaseUseCase<IChatRepository>(repository) {

    suspend operator fun invoke(userId: String? = null): Result<String> {
        // A null userId, the default, uses the argument-free repository call. Any non-null value,
        // even an empty string, is passed through.
        return if (userId == null)
            repository.getFirebaseUid()
        else
            repository.getFirebaseUid(userId)
    }

}
