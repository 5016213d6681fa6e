/*
 * Saves an address for a user through the account repository's changeAddress, taking coordinates
 * and two address strings and returning a Result<ChangeProfileDataStatus>.
 */
package co.garrarex.baseserviceprovider.modules.account.address

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddAddressUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    suspend operator fun invoke(
        userId: String,
        latitude: Double,
        longitude: Double,
        addressAr: String,
        addressEn: String
    ): Result<ChangeProfileDataStatus> {
        // The arguments reach the repository in a different order than invoke takes them:
        // longitude comes before latitude and addressEn before addressAr.
        return repository.changeAddress(userId, longitude, latitude, addressEn, addressAr)
    }
}
