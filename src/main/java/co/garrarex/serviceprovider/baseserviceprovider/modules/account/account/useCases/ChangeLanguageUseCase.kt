/*
 * Suspending use case that passes a device id string straight to the repository's changeLanguage
 * call and returns its Result as is; no language value is passed from here.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangeLanguageUseCase(
	repository: IAccountRepository
) : BaseUseCase<IAccountRepository>(repository) {
	suspend operator fun invoke(deviceId: String): Result<ChangeProfileDataResponse> {
		return repository.changeLanguage(deviceId)
	}
}
