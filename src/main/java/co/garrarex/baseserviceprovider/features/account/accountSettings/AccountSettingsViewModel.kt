/*
 * Backs an account settings screen that edits profile names, lists, uploads and deletes gallery
 * images, and opens password change. edit, viewGallery, addImage and deleteImages follow one
 * pattern. Each sets loading to true and launches a coroutine in viewModelScope that calls its use
 * case. The result goes to handleResult with a block that maps the data through Mapper and posts
 * it to that operation's LiveData. Any throwable goes to handelError and Timber, and loading is
 * finally set back to false.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImages
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.Gallery
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImage
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.DeleteImagesGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.UploadImageGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.UpdateProfileDataUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class AccountSettingsViewModel(
    val useCase: ViewGalleryUseCase,
    val uploadImageGalleryUseCase: UploadImageGalleryUseCase,
    val deleteImagesGalleryUseCase: DeleteImagesGalleryUseCase,
    val updateProfileDataUseCase: UpdateProfileDataUseCase
) : BaseViewModel() {
    /**
     * Each of these four LiveData holds the mapped output of one operation: uploadImage from
     * addImage, data from viewGallery, profileData from edit and deleteImages from deleteImages.
     */
    val uploadImage = MutableLiveData<UploadGalleryImage>()

    val data = MutableLiveData<ArrayList<Gallery>>()
    val profileData = MutableLiveData<ChangeProfileData>()
    /**
     * Shares its name with the deleteImages method; Kotlin keeps properties and functions apart,
     * so both resolve.
     */
    val deleteImages = MutableLiveData<DeleteGalleryImages>()

    // Resolved lazily from Koin's root scope
    val navigationDestionation by lazy {
        // The anonymous KoinComponent is only a way to get an inject delegate; reading value
        // triggers the lookup, and the outer lazy keeps that one instance for this view model's
        // life.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }

    /**
     * enName may be null and is passed to the use case unchanged; email and arName are not checked
     * here.
     */
    fun edit(email: String,  arName: String, enName: String?) {
        // setValue must run on the main thread, so this method must be called from it;
        // viewModelScope's main dispatcher keeps the finally block there too.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = updateProfileDataUseCase.invoke(email, arName, enName)
                handleResult(result) {
                    profileData.postValue(Mapper.mapToChangeProfileData(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs after success or a thrown error; since this is setValue while the result
                // used postValue, observers can see loading turn false before the new profileData
                // arrives.
                loading.value = Event(Result.Loading(false))
            }
        }

    }

    fun viewGallery() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = useCase.invoke()
                handleResult(result) {
                    data.postValue(Mapper.mapToGalleryList(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun addImage(img: String,coverPhoto:Boolean) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = uploadImageGalleryUseCase.invoke(img,coverPhoto)

                handleResult(result) {
                    uploadImage.postValue(Mapper.mapToGalleryUploadImage(it.data))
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
     * The list is forwarded as given, so an empty list still reaches the use case.
     */
    fun deleteImages(imageToDelete: ArrayList<String>) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deleteImagesGalleryUseCase.invoke(imageToDelete)

                handleResult(result) {

                    deleteImages.postValue(Mapper.mapToDeleteImagesGallery(it.data))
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
     * No coroutine or loading toggle here: it only posts a new destination wrapped in Event to
     * nextScreen, and postValue can be called from any thread.
     */
    fun changePassword() {
        nextScreen.postValue(
            Event(
                navigationDestionation.AccountChangePasswordDestination()
            )
        )
    }
}
