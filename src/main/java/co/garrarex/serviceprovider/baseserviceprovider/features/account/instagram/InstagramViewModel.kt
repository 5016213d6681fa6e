/*
 * ViewModel for the Instagram account screen that loads the gallery, stores an access token with
 * its expiry, and removes the token. Each action sets the inherited loading flag to true, runs its
 * use case in viewModelScope and passes the outcome to handleResult, which posts the mapped data
 * to that action's LiveData. Thrown errors go to handelError and Timber. The finally block always
 * sets loading back to false.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddInstagram
import co.garrarex.baseserviceprovider.modules.account.account.entities.RemoveInstagram
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.Gallery
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.AddInstagramTokenUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.RemoveInstagramTokenUseCase
import co.garrarex.serviceprovider.baseserviceprovider.utils.SingleLiveEvent

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import timber.log.Timber

class InstagramViewModel(
    val useCase: ViewGalleryUseCase,
    val addInstagramTokenUseCase: AddInstagramTokenUseCase,
    val removeInstagramTokenUseCase: RemoveInstagramTokenUseCase
) : BaseViewModel() {
    /**
     * Holds the gallery list, mapped from the use case data by Mapper.mapToInstagramGalleryList.
     */
    val data = MutableLiveData<ArrayList<Gallery>>()
    /**
     * Results of adding and removing the token are posted through SingleLiveEvent rather than
     * plain MutableLiveData.
     */
    val addInstagram = SingleLiveEvent<AddInstagram>()
    val removeInstagram = SingleLiveEvent<RemoveInstagram>()

    fun viewGallery() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(useCase()) {
                    data.postValue(Mapper.mapToInstagramGalleryList(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun addToken(token: String?, expiresIn: Int) {
        // A null or blank token is ignored: loading is not shown, no request is made and nothing
        // is posted.
        if (!token.isNullOrBlank()) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    val expirationDate = getExpirationDate(expiresIn)
                    handleResult(
                        addInstagramTokenUseCase(
                            token,
                            expirationDate
                        )
                    ) {
                        addInstagram.postValue(Mapper.mapToAddInstagramToken(it.data))
                    }
                } catch (e: Throwable) {
                    handelError(e)
                    Timber.e(e)
                } finally {
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
    }

    private fun getExpirationDate(seconds: Int): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
        // The multiplication is done in Long, so large values do not overflow Int: 5184000 seconds
        // adds 5,184,000,000 ms, which is above Int.MAX_VALUE.
        val expirationTime = calendar.timeInMillis + seconds * 1000L
        // The formatter has no time zone set, so it uses the device default, not the Calendar's
        // UTC zone; XXX writes that offset, for example "+02:00", or "Z" for UTC.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH)
        return formatter.format(Date(expirationTime))
    }

    /**
     * Takes no token or id; the use case is called without arguments.
     */
    fun removeToken() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(removeInstagramTokenUseCase()) {
                    removeInstagram.postValue(Mapper.mapToRemoveInstagramToken(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
