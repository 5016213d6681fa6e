/*
 * Builds the identity service URLs as compile-time strings and exposes client credential, scope
 * and app values that Headers resolves from Koin by named qualifiers. The email password-reset URL
 * is a function, not a constant, because its last path segment is read from Koin when called,
 * keeping a fixed segment if that lookup throws an Exception. Koin must be started with these
 * qualifiers defined before any non-constant Headers value is read.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.remote

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

object APIS {
    private const val PATH_ACCOUNT = "Account"
    private const val PATH_AUTHORIZATION = "Authorization"

    object Authentication {

        /**
         * Every URL below starts with this base, and the string templates are joined at compile
         * time.
         */
        const val URL_IDENTITY = "https://api-identity.example/api/v1"
        const val URL_REGISTER = "$URL_IDENTITY/$PATH_ACCOUNT/customer/register"
        const val URL_VERIFY_PHONE = "$URL_IDENTITY/$PATH_ACCOUNT/customer/verify"
        const val URL_LOGIN_EMAIL = "$URL_IDENTITY/$PATH_ACCOUNT/emailLogin"
        const val URL_LOGIN_MOBILE_NUMBER = "$URL_IDENTITY/$PATH_ACCOUNT/mobileNumberLogin"
        const val URL_CLIENT_AUTH = "$URL_IDENTITY/$PATH_AUTHORIZATION/clientAuth"
        const val URL_REFRESH_TOKEN = "$URL_IDENTITY/$PATH_AUTHORIZATION/refreshToken"

        const val URL_FORGET_PASSWORD_PHONE_VERIFY =
            "$URL_IDENTITY/$PATH_ACCOUNT/forgetPasswordViaPhoneNumber/verifyPhone"
        const val URL_FORGET_PASSWORD_PHONE_CONFIRM_CODE =
            "$URL_IDENTITY/$PATH_ACCOUNT/forgetPasswordViaPhoneNumber/confirmPhone"
        const val URL_FORGET_PASSWORD_PHONE_RESET_PASSWORD =
            "$URL_IDENTITY/$PATH_ACCOUNT/forgetPasswordViaPhoneNumber/resetPassword"

        // Falls back to the service provider endpoint when none is injected
        fun URL_FORGET_PASSWORD_EMAIL(): String {
            var endPoint = "serviceProvider/forgotPasswordViaEmail"
            try {
                // Reading this property resolves the Koin binding; on an Exception the default
                // segment set above stays in use.
                endPoint = Headers.VALUE_FORGET_PASSWORD_BY_MAIL_END_POINT
            } catch (e: Exception) {
            }
            return "$URL_IDENTITY/$PATH_ACCOUNT/$endPoint"
        }


    }

    object Headers : KoinComponent {
        const val VALUE_BEARER = "Bearer"
        /**
         * These names must match the qualifiers under which the Koin module declares the values.
         */
        const val KOIN_QUALIFIER_CLIENT_ID = "VALUE_CLIENT_ID"
        const val KOIN_QUALIFIER_CLIENT_SECRET = "VALUE_CLIENT_SECRET"
        const val KOIN_QUALIFIER_GRANT_TYPE = "VALUE_GRANT_TYPE"
        const val KOIN_QUALIFIER_APPLICATION_SCOPE = "VALUE_APPLICATION_SCOPE"
        const val KOIN_QUALIFIER_APP_ID = "VALUE_APP_ID"
        const val KOIN_QUALIFIER_FORGET_PASSWORD_BY_MAIL_END_POINT =
            "VALUE_FORGET_PASSWORD_BY_MAIL_END_POINT"

        val VALUE_CLIENT_ID by inject<String>(named(KOIN_QUALIFIER_CLIENT_ID))
        val VALUE_CLIENT_SECRET by inject<String>(named(KOIN_QUALIFIER_CLIENT_SECRET))
        val VALUE_GRANT_TYPE by inject<String>(named(KOIN_QUALIFIER_GRANT_TYPE))
        val VALUE_APPLICATION_SCOPE by inject<String>(named(KOIN_QUALIFIER_APPLICATION_SCOPE))
        /**
         * This is a plain initializer, so the scope is resolved from Koin as soon as Headers is
         * first initialized.
         */
        val VALUE_APP_TOKEN_SCOPE = VALUE_APPLICATION_SCOPE
        /**
         * For example, a scope of "api" gives "api offline_access".
         */
        val VALUE_USER_TOKEN_SCOPE = "$VALUE_APPLICATION_SCOPE offline_access"

        /**
         * Resolved as Int, so the binding must be declared with that type.
         */
        val VALUE_APP_ID by inject<Int>(named(KOIN_QUALIFIER_APP_ID))

        val VALUE_FORGET_PASSWORD_BY_MAIL_END_POINT by
            inject<String>(named(KOIN_QUALIFIER_FORGET_PASSWORD_BY_MAIL_END_POINT))


    }
}
