/*
 * Forwards a single Boolean to the repository's enableDisablePrivatePlaces call and returns the
 * resulting Result; true and false take the same path, so the repository decides what each value
 * does.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class EnableDisablePrivatePlacesUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	suspend operator fun invoke(isGoing: Boolean): Result<ChangeProfileDataResponse> {
		return repository.enableDisablePrivatePlaces(isGoing)
	}
}
