/*
 * Backs the account screen by loading the profile, switching three account settings and routing
 * taps to other screens. Each async action sets the shared loading event to true, launches in
 * viewModelScope, posts the mapped use-case result to its own LiveData, passes any throwable to
 * handelError and Timber, and clears loading in finally. Navigation methods post a one-shot Event
 * holding a destination object on nextScreen, taken from one of two lazily injected destination
 * holders. The account settings and Instagram taps do nothing until profileData holds a value, so
 * getProfileData must run first.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.account.entities.ProfileData
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileImageUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.EnableDisableOnlineBookingUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ViewProfileUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.EnableDisablePrivatePlacesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.FirebaseRemoteConfigUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ToggleBookingWizardBookingUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class AccountViewModel (private val viewProfileUseCase: ViewProfileUseCase,
                        private val changeProfileImageUseCase: ChangeProfileImageUseCase,
                        private val enableDisableOnlineBookingUseCase: EnableDisableOnlineBookingUseCase,
                        private val enableDisablePrivatePlacesUseCase: EnableDisablePrivatePlacesUseCase,
                        private val toggleBookingWizardBookingUseCase: ToggleBookingWizardBookingUseCase,
                        private val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase
):BaseViewModel(){

    // Resolved from the Koin root scope on first use
    private val servicesNavigationDestination by lazy {
        // The anonymous KoinComponent exists only to reach the inject delegate; lazy keeps the
        // first resolved instance, so later calls reuse the same destination holder.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }
    /**
     * Public and resolved the same way as the services holder; it supplies every account-area
     * destination used below.
     */
    val navigationDestionation by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }

    val loggedOut = MutableLiveData<Boolean>()

    /**
     * Stays null until getProfileData succeeds; the click guards below read it to decide whether
     * to navigate.
     */
    val profileData = MutableLiveData<ProfileData>()

    val data = MutableLiveData<ChangeProfileData>()

    /**
     * Receives the mapped response of the online-booking switch; privatePlaces and
     * bookingWizardBooking below do the same for their own switches.
     */
    val onLineBooking = MutableLiveData<ChangeProfileData>()

    val privatePlaces= MutableLiveData<ChangeProfileData>()
    val bookingWizardBooking= MutableLiveData<ChangeProfileData>()


    /**
     * The fetched data is converted by Mapper before posting, so observers get a ProfileData and
     * never the raw response.
     */
    fun getProfileData() {
        // Set before launch so the loading state is emitted at once, ahead of any network wait.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                viewProfileUseCase().handleResult {
                    profileData.postValue(Mapper.mapToProfileData(it.data))
                }

            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs after success, failure or cancellation, so the loading indicator is always
                // cleared once the coroutine ends.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun onAccountSettingsClick(){
        // postValue delivers asynchronously, so right after a successful load the value can still
        // be null briefly and the tap is ignored.
        if (profileData.value != null){
            nextScreen.postValue(Event(navigationDestionation.AccountSettingsDestination()))
        }
    }

    fun onInstagramClick(){
        if (profileData.value != null){
            val bundle = Bundle()
            // The flag from the loaded profile is copied into the destination arguments; a null
            // value falls back to false.
            bundle.putBoolean("hasInstagramLink", profileData.value?.hasInstagramLink ?: false)
            nextScreen.postValue(Event(navigationDestionation.InstagramDestination(bundle)))
        }
    }
    fun onBusinessSettingsClick(){
        nextScreen.postValue(Event(navigationDestionation.BusinessSettingsDestination()))
    }
    fun onReferClick(){
        // Destinations outside the account area come from the services holder and not from
        // navigationDestionation.
        nextScreen.postValue(Event(servicesNavigationDestination.OpenReferFriend()))
    }
    fun reOpenGarrarex() {
        nextScreen.postValue(Event(navigationDestionation.reOpenGarrarex()))
    }
    fun onEmployeesClick(){
        nextScreen.postValue(Event(navigationDestionation.ViewEmployeesDestination()))
    }
    /**
     * The flag is passed unchanged to the use case; this method and the two below share the same
     * loading, error and finally pattern and differ only in use case and target LiveData.
     */
    fun enableDisableOnlineBooking(isBusy: Boolean) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                enableDisableOnlineBookingUseCase(isBusy).handleResult { result ->
                    onLineBooking.postValue(Mapper.mapToChangeProfileData( result.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Each toggle resets the one shared loading event, so if two toggles overlap, the
                // first to finish hides the indicator while the other is still running.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun enableDisablePrivatePlaces(isGoing: Boolean) {

        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                enableDisablePrivatePlacesUseCase(isGoing).handleResult { result ->
                    privatePlaces.postValue(Mapper.mapToChangeProfileData(result.data))

                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun toggleBookingWizardBooking(isEnabled: Boolean) {

        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                toggleBookingWizardBookingUseCase(isEnabled).handleResult { result ->
                    bookingWizardBooking.postValue(Mapper.mapToChangeProfileData(result.data))

                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
    /**
     * The navigation methods from here on carry no guard or arguments and post their destination
     * whether or not the profile has loaded.
     */
    fun onGalleryClick(){
        nextScreen.postValue(Event(navigationDestionation.ViewGalleryDestination()))
    }
    fun logout() {
        // Logout here only posts a navigation event; loggedOut is not set by this view model.
        nextScreen.postValue(Event(navigationDestionation.Logout()))

    }
    fun changeLanguage() {
        nextScreen.postValue(Event(navigationDestionation.changeLanguage()))
    }

    fun openClients() {
        nextScreen.postValue(Event(servicesNavigationDestination.OpenClientsList()))

    }

    fun openOffers() {
        nextScreen.postValue(Event(servicesNavigationDestination.OpenOfferList()))
    }

    fun openVouchers() {
        nextScreen.postValue(Event(servicesNavigationDestination.OpenVoucherList()))
    }

    fun openServices() {
        // The bundle marks this navigation with from_account = true for the services destination.
        val bundle = Bundle().apply {
            putBoolean("from_account", true)
        }
        nextScreen.postValue(Event(servicesNavigationDestination.goToServices(bundle)))
    }

    fun openReplies() {
        nextScreen.postValue(Event(servicesNavigationDestination.OpenRepliesList()))
    }

    fun openReviews() {
        nextScreen.postValue(Event(servicesNavigationDestination.OpenReviewsList()))
    }

    fun manageChairs() {
        nextScreen.postValue(Event(navigationDestionation.manageChairsDestination()))
    }
    fun goToChatList() {
        nextScreen.postValue(Event(navigationDestionation.ChatListDestination()))

    }
    fun goToInvoices() {
        nextScreen.postValue(Event(navigationDestionation.InvoicesDestination()))

    }

    fun openHistory() {
        nextScreen.postValue(Event(navigationDestionation.HistoryDestination()))
    }

    /**
     * These getters are synchronous pass-throughs to the remote config use case, with no loading
     * event or error handling around them.
     */
    fun getWhatsAppNumber():String{
        return firebaseRemoteConfigUseCase.getWhatsAppNumber()
    }

    fun getEmailAddress():String{
        return firebaseRemoteConfigUseCase.getEmailAddress()
    }

    fun getPhoneNumber():String{
        return firebaseRemoteConfigUseCase.getPhoneNumber()
    }
}
