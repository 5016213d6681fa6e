/*
 * Combines the authentication and base service provider local contracts into one interface, so a
 * single object serves both modules.
 */
package co.garrarex.serviceprovider.common.data.local

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.serviceprovider.authentication.authentication.data.local.IAuthenticationLocalDataSource

interface ILocalDataSource : IAuthenticationLocalDataSource, IBaseServiceProviderLocalDataSource
