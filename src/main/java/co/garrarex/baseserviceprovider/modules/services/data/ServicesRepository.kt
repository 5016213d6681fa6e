/*
 * Fetches and changes services through the remote services API and turns each reply into a domain
 * Result. Every method wraps one servicesApi call in safeApiCall and then matches the outcome.
 * Result.Error is passed through unchanged, and any other non-Success variant becomes an
 * Unexpected error. On Success, the reply's data body is mapped into Service or center-type
 * models, and a missing body is also reported as Unexpected; deleteService is the one method that
 * never reads the body. The class keeps no fields of its own, so its methods can be called in any
 * order.
 */
package co.garrarex.baseserviceprovider.modules.services.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.toGeneralCenterType
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import co.garrarex.baseserviceprovider.modules.services.entities.request.AddServiceRequest
import co.garrarex.baseserviceprovider.modules.services.entities.request.ChangeServiceStatusRequest
import co.garrarex.baseserviceprovider.modules.services.entities.request.EditServicePriceRequest
import co.garrarex.baseserviceprovider.modules.services.mapEmptyServiceListResponseToServicesList
import co.garrarex.baseserviceprovider.modules.services.mapServiceListResponseToServicesList
import co.garrarex.baseserviceprovider.modules.services.mapServiceResponseListToServicesList
import co.garrarex.baseserviceprovider.modules.services.toAddServiceRequest
import co.garrarex.baseserviceprovider.modules.services.toEditServiceRequest
import co.garrarex.baseserviceprovider.modules.services.toService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType2
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.toCenterTypeCategory

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * Implements IServicesRepository on top of BaseRepository; every shown method reaches the network
 * only through remoteDataSource.servicesApi, which comes from the constructor argument handed to
 * the base class.
 */
class ServicesRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource
), IServicesRepository {

    /**
     * Fetches the services for one center type id and flattens the reply with
     * mapServiceListResponseToServicesList alone. Unlike getAllServicesList, entries with a null
     * or empty serviceResponseList get no second pass, so they add only what that mapper yields
     * for them.
     */
    override suspend fun getServiceList(generalCenterTypeId: Int): Result<List<Service>> {
        return when (val serviceResponseListApi = safeApiCall {
            remoteDataSource.servicesApi.getServicesListByGeneralCenterTypeId(generalCenterTypeId)
        }) {
            is Result.Success -> {
                // A successful response is expected to carry a non-null data body; if it is null,
                // an Unexpected Result.Error is returned.
                val data = serviceResponseListApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val emptyServicesListFilter = data.list
                    .filter { it.serviceResponseList.isNullOrEmpty() }
                // The Result carries this new ArrayList holding the mapped items.
                val servicesList = ArrayList<Service>()
                servicesList.addAll(data.list.mapServiceListResponseToServicesList())
                Result.Success(servicesList)
            }
            is Result.Error -> serviceResponseListApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * Builds one combined list in two passes over the same reply list, so the order of the output
     * follows the order of the passes.
     */
    override suspend fun getAllServicesList(): Result<List<Service>> {
        return when (val serviceResponseListApi = safeApiCall {
            remoteDataSource.servicesApi.getAllServicesList()
        }) {
            is Result.Success -> {
                val servicesList = ArrayList<Service>()
                val data = serviceResponseListApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val listAllServicesList = data.list
                // The first pass hands the whole reply list to
                // mapServiceListResponseToServicesList.
                servicesList.addAll(data.list.mapServiceListResponseToServicesList())
                // Entries whose serviceResponseList is null or empty are mapped again with the
                // empty-list mapper and appended after the first pass. For example, a reply of
                // three center types where one has no services gives the first mapper's output for
                // all three, followed by the second mapper's output for that one.
                val emptyServicesListFilter = listAllServicesList.filter { it.serviceResponseList.isNullOrEmpty() }
                servicesList.addAll(emptyServicesListFilter.mapEmptyServiceListResponseToServicesList())
                Result.Success(servicesList)
            }
            is Result.Error -> serviceResponseListApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * Uses mapServiceResponseListToServicesList instead of the list mappers above and returns its
     * output directly, without copying it into a new list.
     */
    override suspend fun getServiceListWithOffers(): Result<List<Service>> {
        return when (val serviceResponseListApi = safeApiCall {
            remoteDataSource.servicesApi.getServicesListWithOffers()
        }) {
            is Result.Success -> {
                val data = serviceResponseListApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val servicesList = data.list.mapServiceResponseListToServicesList()
                Result.Success(servicesList)
            }
            is Result.Error -> serviceResponseListApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * Sends serviceId and the price string unchanged in an EditServicePriceRequest, without
     * parsing or checking the price here. The Service returned is built from the reply body, not
     * from the arguments.
     */
    override suspend fun editServicePrice(serviceId: Int, price: String): Result<Service> {
        return when (val serviceResponseApi = safeApiCall {
            remoteDataSource.servicesApi.editPrice(
                EditServicePriceRequest(
                    serviceId,
                    price
                )
            )
        }) {
            is Result.Success -> {
                val data = serviceResponseApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val serviceResponse = data.toService()
                Result.Success(serviceResponse)
            }
            is Result.Error -> serviceResponseApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * searchQuery is passed straight to the API, without trimming or checking it here.
     */
    override suspend fun getServiceProviderServices(searchQuery: String): Result<List<GeneralCenterType2>> {
        return when (val centerTypeCategoryListApi = safeApiCall {
            remoteDataSource.servicesApi.getServiceProviderServices(searchQuery)
        }) {
            is Result.Success -> {
                // A null data body and a null list both end up as null here, and both lead to the
                // same Unexpected error below.
                val apiCenterTypeCategoryList = centerTypeCategoryListApi.data.data?.list
                // mapNotNull drops any entry whose conversion yields null, so a list of five where
                // two convert to null becomes a Success of three.
                val centerTypeCategoryList = apiCenterTypeCategoryList?.mapNotNull { apiCenterTypeCategory ->
                    apiCenterTypeCategory.toCenterTypeCategory()
                }
                // Only a null list leads to Unexpected; an empty list from the server becomes a
                // Success with an empty list.
                centerTypeCategoryList?.let {
                    Result.Success(it)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> centerTypeCategoryListApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * Same flow as getServiceProviderServices, but each entry is converted with
     * toGeneralCenterType into GeneralCenterType instead of GeneralCenterType2.
     */
    override suspend fun getServiceProviderServicesOffers(): Result<List<GeneralCenterType>> {
        return when (val centerTypeResponseListApi = safeApiCall {
            remoteDataSource.servicesApi.getServiceProviderServicesOffers()
        }) {
            is Result.Success -> {
                val apiGeneralCenterTypeResponseList = centerTypeResponseListApi.data.data?.list
                val generalCenterTypeList = apiGeneralCenterTypeResponseList?.mapNotNull { apiGeneralCenterType ->
                    apiGeneralCenterType.toGeneralCenterType()
                }
                generalCenterTypeList?.let {
                    Result.Success(it)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> centerTypeResponseListApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * newStatus is sent as is in a ChangeServiceStatusRequest. The returned Service shows whatever
     * status the reply body reports, not the value passed in.
     */
    override suspend fun changeStatus(serviceId: Int, newStatus: Boolean): Result<Service> {
        return when (val serviceResponseAPI = safeApiCall {
            remoteDataSource.servicesApi.changeStatus(ChangeServiceStatusRequest(serviceId, newStatus))
        }) {
            is Result.Success -> {
                val data = serviceResponseAPI.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val serviceResponse = data.toService()
                Result.Success(serviceResponse)
            }
            is Result.Error -> serviceResponseAPI
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    override suspend fun deleteService(serviceId: Int): Result<Unit> {
        return when (val deleteServiceResponseAPI = safeApiCall { remoteDataSource.servicesApi.deleteService(serviceId) }) {
            is Result.Success -> {
                // The reply body is not read, so any Success from the call is reported as Unit,
                // even when the body carries no data.
                Result.Success(Unit)
            }
            is Result.Error -> deleteServiceResponseAPI
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * Converts the domain Service with toAddServiceRequest and returns the Service mapped from the
     * reply body rather than the argument.
     */
    override suspend fun addService(service: Service): Result<Service> {
        // The request is built before and outside safeApiCall.
        val addServiceRequest: AddServiceRequest = service.toAddServiceRequest()

        return when (val serviceResponseListApi = safeApiCall {
            remoteDataSource.servicesApi.addService(addServiceRequest)
        }) {
            is Result.Success -> {
                val data = serviceResponseListApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val serviceResponse = data.toService()
                Result.Success(serviceResponse)
            }
            is Result.Error -> serviceResponseListApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    /**
     * Returns the Service mapped from the reply body, so the caller sees the server's version of
     * the edited record rather than the one passed in.
     */
    override suspend fun editService(service: Service): Result<Service> {
        // As in addService, this conversion runs before safeApiCall.
        val editServiceRequest = service.toEditServiceRequest()

        return when (val serviceResponseApi = safeApiCall {
            remoteDataSource.servicesApi.editService(editServiceRequest)
        }) {
            is Result.Success -> {
                val data = serviceResponseApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val serviceResponse = data.toService()
                Result.Success(serviceResponse)
            }
            is Result.Error -> serviceResponseApi
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    override suspend fun getServiceById(serviceId: Int): Result<Service> {
        return when (val serviceResponseApi = safeApiCall {
            remoteDataSource.servicesApi.getServiceById(serviceId)
        }) {
            is Result.Success -> {
                val data = serviceResponseApi.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                val serviceResponse = data.toService()
                Result.Success(serviceResponse)
            }
            is Result.Error -> serviceResponseApi
            else -> {
                // This explicit return has the same effect as the other branches, because the when
                // expression is itself the returned value.
                return Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }
}
