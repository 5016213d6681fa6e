/*
 * Declares this module's local data source type, adding nothing beyond LocalDataSource.
 */
package co.garrarex.baseserviceprovider.common.data.local

import com.calridex.basecleanarchitecture.base.data.local.LocalDataSource

interface IBaseServiceProviderLocalDataSource : LocalDataSource {

}
