/*
 * Local data source whose one member is the authentication manager holding stored tokens and the
 * user.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.local

import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager
import com.calridex.basecleanarchitecture.base.data.local.LocalDataSource

interface IAuthenticationLocalDataSource : LocalDataSource {
    val authenticationManager: IAuthenticationManager
}
