/*
 * Declares a remote source that exposes the AccountApis endpoint interface.
 */
package co.garrarex.serviceprovider.common.data.remote

import co.garrarex.serviceprovider.common.data.remote.api.AccountApis

interface IAccountRemoteDataSource : com.calridex.basecleanarchitecture.base.data.remote.RemoteDataSource {
    val accounApi: AccountApis
}
