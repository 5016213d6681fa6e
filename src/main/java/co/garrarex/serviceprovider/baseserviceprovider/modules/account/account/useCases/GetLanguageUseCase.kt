/*
 * Returns the current language string from the repository synchronously, so it can be called
 * outside a coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetLanguageUseCase(repository: IAccountRepository) : BaseUseCase<IAccountRepository>(repository) {
	operator fun invoke(): String {
		return repository.getCurrentLanguage()
	}
}
