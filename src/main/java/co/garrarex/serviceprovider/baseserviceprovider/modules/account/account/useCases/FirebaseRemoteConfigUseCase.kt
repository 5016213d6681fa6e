/*
 * Three non-suspending getters, each returning a string read synchronously from one of the
 * repository's getFireBaseRemoteConfig methods: a WhatsApp number, an email address and a phone
 * number.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class FirebaseRemoteConfigUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	fun getWhatsAppNumber(): String {
		return repository.getFireBaseRemoteConfigWhatsAppNumber()
	}

	fun getEmailAddress(): String {
		return repository.getFireBaseRemoteConfigEmailAddress()
	}

	fun getPhoneNumber(): String {
		return repository.getFireBaseRemoteConfigPhoneNumber()
	}
}
