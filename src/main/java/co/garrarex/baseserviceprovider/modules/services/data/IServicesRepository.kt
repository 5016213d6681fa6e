/*
 * Declares the suspending service operations: listing by general center type, all or with offers,
 * fetching one, adding, editing, repricing, toggling status and deleting, each giving back its
 * outcome wrapped in a Result, so callers must run them from a coroutine.
 */
package co.garrarex.baseserviceprovider.modules.services.data

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType2

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IServicesRepository:IBaseRepository {
    suspend fun getServiceList(generalCenterTypeId:Int): Result<List<Service>>
    suspend fun getServiceById(serviceId:Int): Result<Service>
    /**
     * newStatus is the wanted active flag, and the resulting Service is returned to the caller.
     */
    suspend fun changeStatus(serviceId:Int, newStatus:Boolean): Result<Service>
    suspend fun editService(service: Service): Result<Service>
    suspend fun addService(service: Service): Result<Service>
    suspend fun getAllServicesList(): Result<List<Service>>
    suspend fun getServiceListWithOffers(): Result<List<Service>>
    /**
     * The two provider lookups yield different types: the searchQuery one gives GeneralCenterType2
     * items, the offers one gives GeneralCenterType items.
     */
    suspend fun getServiceProviderServices(searchQuery:String): Result<List<GeneralCenterType2>>
    suspend fun getServiceProviderServicesOffers(): Result<List<GeneralCenterType>>
    suspend fun deleteService(serviceId:Int): Result<Unit>
    /**
     * price is a String, matching Service.price.
     */
    suspend fun editServicePrice(serviceId: Int,price:String): Result<Service>

}
