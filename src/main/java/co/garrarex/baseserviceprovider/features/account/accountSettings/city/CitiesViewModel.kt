/*
 * Loads the list of cities and changes a user's city, publishing each result through LiveData for
 * a screen to observe. Each request sets the inherited loading event to true, runs its use case in
 * viewModelScope and passes the outcome to handleResult, whose success callback maps the data with
 * Mapper and posts it. Thrown errors go to handelError and are logged. clearData nulls both
 * outputs.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeCityResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.city.entities.City
import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse
import co.garrarex.baseserviceprovider.modules.account.city.useCase.ChangeCityUseCase
import co.garrarex.baseserviceprovider.modules.account.city.useCase.GetCitiesUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class CitiesViewModel(
    private var getCitiesUseCase: GetCitiesUseCase,
    private var changeCityUseCase: ChangeCityUseCase
) : BaseViewModel() {

    val cities = MutableLiveData<List<City>>()
    val updateCity = MutableLiveData<ChangeProfileData>()
    fun getAllCities() {
        // This is set before the coroutine starts, so loading shows even if the call returns at
        // once.
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                // postValue delivers later, so observers can see loading turn false in finally
                // before this list arrives.
                handleResult(getCitiesUseCase()) { result: Result.Success<BaseListResponse<CityResponse>> ->
                    cities.postValue(Mapper.mapToAllCities(result.data))
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // This runs after success, a thrown error or cancellation alike.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /**
     * This mirrors getAllCities, and the mapped result goes to the updateCity LiveData.
     */
    fun updateCity(userId: String, cityId: Int) {
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                handleResult(changeCityUseCase(userId, cityId)) { result: Result.Success<ChangeCityResponse> ->
                    updateCity.postValue(Mapper.mapToChangeProfileData(result.data))
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
    /**
     * This uses value, so it must run on the main thread, and a postValue still pending can arrive
     * afterwards and refill the data.
     */
    fun clearData() {
        updateCity.value = null
        cities.value = null
    }
}
