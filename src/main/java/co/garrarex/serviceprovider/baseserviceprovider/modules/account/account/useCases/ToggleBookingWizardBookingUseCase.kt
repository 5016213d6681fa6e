/*
 * Forwards the Boolean to the repository's toggleBookingWizardBookingUseCase call and returns its
 * Result; the value is sent as given, and nothing here reads the current state to invert it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ToggleBookingWizardBookingUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	suspend operator fun invoke(isEnabled: Boolean): Result<ChangeProfileDataResponse> {
		return repository.toggleBookingWizardBookingUseCase(isEnabled)
	}
}
