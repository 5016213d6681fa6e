/*
 * Merges the authentication, base service provider and account remote contracts into the single
 * remote type the app implements.
 */
package co.garrarex.serviceprovider.common.data.remote

import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.authentication.authentication.data.remote.IAuthenticationRemoteDataSource

interface IRemoteDataSource : IAuthenticationRemoteDataSource, IBaseServiceProviderRemoteDataSource, IAccountRemoteDataSource
