/*
 * Loads center types through the use case into generalCenterTypes and turns screen actions into
 * navigation events. getServicesCategories raises the loading flag and runs the use case on
 * viewModelScope. It posts the data given to handleResult's callback, and sends any exception to
 * handelError and Timber. It then clears the flag. Each goTo method wraps a destination from
 * navigationDestionation in an Event and posts it to nextScreen. Both nextScreen and loading come
 * from BaseViewModel.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddressObj
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.usecases.GetCenterTypeServiceProvider

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

import timber.log.Timber

class BusinessSettingsViewModel(
    private val getGeneralCenterTypesUseCase: GetCenterTypeServiceProvider
) : BaseViewModel() {

    /**
     * Observed list of center types. It has no value until a load delivers data, and each post
     * replaces the whole list.
     */
    val generalCenterTypes = MutableLiveData<List<data>>()

    // Resolved lazily from Koin's root scope through a throwaway KoinComponent
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        object : KoinComponent {
            private val rootScope = getKoin().rootScope
            val value by lazy { rootScope.get<ServiceProviderNavigationDestination.AccountNavigationDestination>(null, null) }
        }.value
    }

    fun getServicesCategories() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getGeneralCenterTypesUseCase.invoke()
                result.handleResult {
                    generalCenterTypes.postValue(it.data)
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // This runs in finally, so the loading indicator is cleared whether the call
                // succeeds or throws. Setting value directly works because viewModelScope runs on
                // the main dispatcher.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun goToWorkingDays(){
        nextScreen.postValue(Event(navigationDestionation.ViewWorkingDaysDestination()))

    }

    fun goToCities(){

        nextScreen.postValue(Event(navigationDestionation.ViewCitiesDestination()))

    }

    /**
     * Coordinates and address may be null. They are packed into an AddressObj and passed as args
     * to the add-address destination.
     */
    fun goToAddAddress(userId:String,lat:String?,lng:String?,address:String?){
        nextScreen.postValue(Event(navigationDestionation.AddAddress( args = AddressObj(userId,lng,lat,address))))
    }

    fun goToMinimumLimitForHomeBookings(){
        nextScreen.postValue(Event(navigationDestionation.MinimumLimitForHomeBookings()))

    }

    fun goToVatSettings(){
        nextScreen.postValue(Event(navigationDestionation.VatSettings()))
    }

    fun goToFreelanceCertificateNumberDestination(){
        nextScreen.postValue(Event(navigationDestionation.FreelanceCertificateNumberDestination()))
    }

}
