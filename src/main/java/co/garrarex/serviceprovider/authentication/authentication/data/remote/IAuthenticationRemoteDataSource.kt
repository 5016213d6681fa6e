/*
 * Extends RemoteDataSource with one requirement: implementations must expose an AuthenticationApi
 * instance as a read-only property.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.remote

import co.garrarex.serviceprovider.authentication.authentication.data.remote.api.AuthenticationApi
import com.calridex.basecleanarchitecture.base.data.remote.RemoteDataSource

interface IAuthenticationRemoteDataSource : RemoteDataSource {
    val authenticationApi: AuthenticationApi
}
