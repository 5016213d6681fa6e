/*
 * Logs out by invoking the token-unregistration use case and then the logout use case, in that
 * order. Nothing is awaited or returned, so any outcome is left to them.
 */
package co.garrarex.serviceprovider.features.home.logout

import co.garrarex.baseserviceprovider.modules.account.account.useCases.LogoutUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.UnRegisterDeviceFirebaseTokenUseCase

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

class LogoutViewModel(private val logoutUseCase: LogoutUseCase,private val unRegisterDeviceFirebaseTokenUseCase: UnRegisterDeviceFirebaseTokenUseCase)
: BaseViewModel() {

    fun logOut() {
        unRegisterDeviceFirebaseTokenUseCase.invoke()
        logoutUseCase.invoke()
    }

}
