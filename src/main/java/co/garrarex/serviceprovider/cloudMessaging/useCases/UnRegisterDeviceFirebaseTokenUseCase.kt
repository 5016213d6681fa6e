/*
 * Wraps device unregistration as an invocable, non-suspending use case that returns whatever the
 * repository's unregisterDevice returns.
 */
package co.garrarex.serviceprovider.cloudMessaging.useCases

import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class UnRegisterDeviceFirebaseTokenUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {

    operator fun invoke() = repository.unregisterDevice()
}
