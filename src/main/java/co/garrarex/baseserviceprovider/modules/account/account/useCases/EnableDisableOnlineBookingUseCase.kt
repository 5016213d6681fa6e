/*
 * Passes a single Boolean to the account repository's enableDisableOnlineBooking and returns its
 * Result, which has the same response type as the profile name and email changes.
 */
package co.garrarex.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class EnableDisableOnlineBookingUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    suspend operator fun invoke(
        isBusy: Boolean
    ): Result<ChangeProfileDataResponse> {
        // The isBusy flag is forwarded exactly as given; it is not inverted here.
        return repository.enableDisableOnlineBooking(isBusy)
    }
}
