/*
 * Wraps device registration as a suspending, invocable use case: calling the instance forwards to
 * the repository's registerDevice and returns its Result unchanged.
 */
package co.garrarex.serviceprovider.cloudMessaging.useCases

import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class RegisterDeviceFirebaseTokenUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {

    suspend operator fun invoke(): Result<Unit> = repository.registerDevice()
}
