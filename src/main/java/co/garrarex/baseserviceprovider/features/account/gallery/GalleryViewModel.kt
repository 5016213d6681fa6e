/*
 * Drives the account gallery screen through three independent operations: listing, uploading and
 * deleting images. Each one raises the inherited loading event, runs its use case inside
 * viewModelScope, and on success maps the response through Mapper into its own LiveData, which the
 * view observes. Exceptions go to handelError and are logged with Timber, and loading is lowered
 * in finally whatever the outcome.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImages
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImagesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.Gallery
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.GalleryResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImage
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.DeleteImagesGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.UploadImageGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class GalleryViewModel (val useCase: ViewGalleryUseCase,
                        val uploadImageGalleryUseCase: UploadImageGalleryUseCase,
                        val deleteImagesGalleryUseCase: DeleteImagesGalleryUseCase)
    : BaseViewModel() {

    /**
     * Each of these three holds only the latest mapped result, and LiveData redelivers that last
     * value to any observer that subscribes later, such as after a configuration change.
     */
    val uploadImage = MutableLiveData<UploadGalleryImage>()
    val data = MutableLiveData<java.util.ArrayList<Gallery>>()
    val deleteImages = MutableLiveData<DeleteGalleryImages>()

    fun viewGallery() {
        // This uses value rather than postValue, so the method must be called on the main thread,
        // and the spinner shows before the coroutine starts.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = useCase.invoke()
                // The block runs only for results that handleResult passes on, and it receives the
                // typed list response, whose data is mapped into a fresh gallery list.
                handleResult<BaseListResponse<GalleryResponse>>(result) {
                    data.postValue(Mapper.mapToGalleryList(it.data))
                }
                
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // finally also runs on cancellation when the ViewModel is cleared, so the loading
                // event is always turned off, and viewModelScope's main dispatcher allows setting
                // value here.
                loading.value = Event(Result.Loading(false))
            }

        }
    }

    fun addImage(img: String, coverPhoto: Boolean){
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = uploadImageGalleryUseCase.invoke(img, coverPhoto)
                handleResult<UploadGalleryImageResponse>(result) {
                    uploadImage.postValue(Mapper.mapToGalleryUploadImage(it.data))
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }

        }
    }

    fun deleteImages(imageToDelete: ArrayList<String>){
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deleteImagesGalleryUseCase.invoke(imageToDelete)
                handleResult<DeleteGalleryImagesResponse>(result) {
                    deleteImages.postValue(Mapper.mapToDeleteImagesGallery(it.data))
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }

        }
    }
}
