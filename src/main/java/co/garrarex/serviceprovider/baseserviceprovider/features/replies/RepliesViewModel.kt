/*
 * Turns the add-reply tap into navigation by posting a CreateReply destination into the nextScreen
 * LiveData inherited from BaseViewModel. The destination comes from a Koin-injected
 * ServicesNavigationDestination.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import org.koin.core.KoinComponent
import org.koin.core.inject

class RepliesViewModel : BaseViewModel() {
    // Resolved lazily from Koin's root scope on first use
    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    fun onCreateReplyClick() {
        // postValue lets this be called from any thread, and the value is delivered on the main
        // thread.
        nextScreen.postValue(Event(servicesNavigationDestination.CreateReply()))
    }
}
