/*
 * Gives the booking screen two suspend calls into the services repository. Each passes straight
 * through and returns the repository's Result unchanged. The search call yields GeneralCenterType2
 * lists, and the offers call takes no arguments and yields GeneralCenterType lists.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType2

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetServiceProviderServicesUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {

    /**
     * The query is forwarded as is; the fragment passes an empty string when no search is active.
     */
    suspend fun getServiceProviderServices(searchQuery : String)
            : Result< List<GeneralCenterType2> > {
        return repository.getServiceProviderServices(searchQuery)
    }

    suspend fun getServiceProviderServicesOffers()
            : Result< List<GeneralCenterType> > {
        return repository.getServiceProviderServicesOffers()
    }
}
