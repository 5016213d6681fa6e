/*
 * Adds an Authorization header to outgoing OkHttp requests made by Retrofit, picking the token
 * from the annotation on the called service method. The Retrofit Invocation tag gives that method,
 * the lazily resolved IAuthenticationManager supplies an application or user token, and the
 * rebuilt request goes down the chain.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.remote.interceptor

import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.ApplicationAuthentication
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.NoAuthentication
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

import org.koin.core.KoinComponent
import org.koin.core.inject

class TokenInterceptor : Interceptor {

    // Resolved lazily from Koin's root scope through a throwaway KoinComponent
    private val authenticationManager: IAuthenticationManager by lazy {
        // Both this lazy property and inject() defer the lookup, so Koin only needs
        // IAuthenticationManager registered before the first request that asks for a token.
        object : KoinComponent {
            val value: IAuthenticationManager by inject()
        }.value
    }

    /**
     * To support different authentications types
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // Retrofit tags each request it creates with an Invocation that holds the interface Method
        // being called.
        val invocation = request.tag(Invocation::class.java)
        val builder: Request? = invocation?.let {
            with(request.newBuilder()) {
                val method = invocation.method()
                when {
                    // Branch order decides ties: a method carrying NoAuthentication and a token
                    // annotation gets no header, and ApplicationAuthentication wins over
                    // UserAuthentication.
                    method.getAnnotation(NoAuthentication::class.java) != null -> {
                        this
                    }
                    method.getAnnotation(ApplicationAuthentication::class.java) != null -> {
                        val applicationToken = authenticationManager.getApplicationToken()
                        applicationToken?.let {
                            // A null token leaves the request without the header. The token
                            // becomes the whole header value, and addHeader appends rather than
                            // replacing an existing Authorization header.
                            addHeader("Authorization", applicationToken)
                        }

                        this
                    }
                    method.getAnnotation(UserAuthentication::class.java) != null -> {
                        val userToken = authenticationManager.getUserToken()
                        userToken?.let {
                            addHeader("Authorization", userToken)
                        }
                        this
                    }
                    else -> {
                        this
                    }
                }
                build()
            }
        }
        // Requests without an Invocation tag leave builder null, so the !! throws
        // NullPointerException.
        return chain.proceed(builder!!)
    }
}
