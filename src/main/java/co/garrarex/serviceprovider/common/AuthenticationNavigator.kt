package co.garrarex.serviceprovider.common

import android.os.Bundle

import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator

import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination

/**
 * Maps each authentication event to a destination; login success and the register click both lead
 * to Main.
 */
class AuthenticationNavigator : IAuthenticationNavigator {
    override fun getDestinationOnRegisterSuccess(): BaseNavigationDestination<*, *> {
        TODO("not implemented")
    }

    override fun getDestinationOnPhoneVerificationRequired(bundle: Bundle): BaseNavigationDestination<*, *> {
        TODO("not implemented")
    }

    override fun getDestinationOnLoginSuccess(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Main
    }

    override fun getDestinationOnForgetPasswordClick(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Authentication.forgetPasswordDestination
    }

    override fun getDestinationOnForgetPasswordClickEmail(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Authentication.forgetPasswordDestinationEmail
    }

    /**
     * Builds a new destination on each call, passing false; the forget-password destinations are
     * shared properties instead.
     */
    override fun getDestinationOnLoginByMailClick(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Authentication.EmailLoginDestination(false)
    }

    override fun getDestinationOnLoginByPhoneClick(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Authentication.PhoneLoginDestination(false)
    }

    override fun getDestinationOnRegisterClick(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Main
    }

    /**
     * Returns the Authentication destination itself, not a nested one.
     */
    override fun getDestinationAuthenticationClick(): BaseNavigationDestination<*, *> {
        return NavigationDestination.Authentication
    }
}
