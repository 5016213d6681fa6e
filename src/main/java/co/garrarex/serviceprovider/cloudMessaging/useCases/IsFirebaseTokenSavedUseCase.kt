/*
 * Answers one query by asking the notifications repository, inherited from BaseUseCase, whether a
 * Firebase token is already saved.
 */
package co.garrarex.serviceprovider.cloudMessaging.useCases

import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class IsFirebaseTokenSavedUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {

    fun isFirebaseTokenSaved(): Boolean = repository.isFirebaseTokenSaved()
}
