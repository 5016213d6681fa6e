/*
 * Saves a user's location with an Arabic and an English address through the add-address use case.
 * The mapped outcome is posted to `data`, and the shared `loading` event is raised before the
 * request and lowered in `finally`. `currentLocationData` is built from the context when the view
 * model is created, so a screen can observe it next to the save result.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.address

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.CurrentLocationLiveData
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.address.AddAddressUseCase
import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class AddAddressViewModel(
    private val addAddressUseCase: AddAddressUseCase,
    private val authenticationNavigator: IAuthenticationNavigator,
    private val context: Context
) : BaseViewModel() {

    val data = MutableLiveData<ChangeProfileData>()
    val currentLocationData = CurrentLocationLiveData(context)


    fun saveCurrentLocation(
        userId: String,
        latitude: Double,
        longitude: Double,
        addressAr: String,
        addressEn: String
    ) {
        // Set before the coroutine starts, so the loading state is visible to the UI on the
        // calling thread before any suspension.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = addAddressUseCase.invoke(userId, latitude, longitude, addressAr, addressEn)

                // The lambda receives the result's payload, and its `data` is mapped and posted to
                // `data`.
                handleResult(result) {
                    data.postValue(Mapper.mapToSuccessObject(it.data))
                }
            } catch (t: Throwable) {
                // Any throwable from the use case or from mapping ends up here, is passed to the
                // base error handler and is logged.
                handelError(t)
                Timber.e(t)

            } finally {
                // Loading is cleared whether the request succeeded or failed
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
