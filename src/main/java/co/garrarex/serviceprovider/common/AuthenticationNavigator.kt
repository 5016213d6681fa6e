/*
 * Maps authentication events to the navigation destinations the app moves to next, so
 * authentication screens ask this navigator where to go instead of naming screens themselves. The
 * implemented getters build or return a value from NavigationDestination on each read. The class
 * keeps no state, so call order does not matter.
 */
package co.garrarex.serviceprovider.common

import android.os.Bundle

import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator

import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination

class AuthenticationNavigator : IAuthenticationNavigator {
    override val destinationOnRegisterSuccess: BaseNavigationDestination<*, *> get() {
        TODO("not implemented")
    }

    override fun getDestinationOnPhoneVerificationRequired(bundle: Bundle?): BaseNavigationDestination<*, *> {
        TODO("not implemented")
    }

    /**
     * Login success leaves the authentication flow for Main. Register click below returns the same
     * Main destination.
     */
    override val destinationOnLoginSuccess: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Main
    }

    override val destinationOnForgetPasswordClick: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Authentication.forgetPasswordDestination
    }

    override val destinationOnForgetPasswordClickEmail: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Authentication.forgetPasswordDestinationEmail
    }

    /**
     * Builds a new EmailLoginDestination on each read, passing false; the phone login getter
     * follows the same pattern.
     */
    override val destinationOnLoginByMailClick: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Authentication.EmailLoginDestination(false)
    }

    override val destinationOnLoginByPhoneClick: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Authentication.PhoneLoginDestination(false)
    }

    override val destinationOnRegisterClick: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Main
    }

    /**
     * Returns the Authentication object itself rather than one of its nested destinations.
     */
    override val destinationAuthenticationClick: BaseNavigationDestination<*, *> get() {
        return NavigationDestination.Authentication
    }
}
