/*
 * Lists the screens that each authentication action leads to, so authentication screens navigate
 * without knowing the concrete destinations.
 */
package co.garrarex.serviceprovider.authentication.authentication

import android.os.Bundle
import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination

interface IAuthenticationNavigator {
    val destinationOnLoginByPhoneClick: BaseNavigationDestination<*, *>
    val destinationOnLoginByMailClick: BaseNavigationDestination<*, *>
    val destinationOnRegisterClick: BaseNavigationDestination<*, *>
    val destinationAuthenticationClick: BaseNavigationDestination<*, *>
    /**
     * Unlike the fixed destinations, this one is built per call so it can carry an arguments
     * Bundle, which may be null.
     */
    fun getDestinationOnPhoneVerificationRequired(
        arguments: Bundle?,
    ): BaseNavigationDestination<*, *>

    val destinationOnLoginSuccess: BaseNavigationDestination<*, *>
    val destinationOnForgetPasswordClick: BaseNavigationDestination<*, *>
    val destinationOnForgetPasswordClickEmail: BaseNavigationDestination<*, *>
    val destinationOnRegisterSuccess: BaseNavigationDestination<*, *>
}
