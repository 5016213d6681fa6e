/*
 * Deletes gallery images by handing the given image strings straight to the gallery repository and
 * returning its Result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.useCases

import co.garrarex.baseserviceprovider.modules.account.IGalleryRepository
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImagesResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

import java.util.ArrayList

class DeleteImagesGalleryUseCase(repository: IGalleryRepository) :
    BaseUseCase<IGalleryRepository>(repository) {
    /**
     * Suspends until the repository call finishes; the list is passed on as given, even when
     * empty.
     */
    suspend operator fun invoke(imgs: ArrayList<String>): Result<DeleteGalleryImagesResponse> {
        return repository.deleteImagesGallery(imgs)
    }
}
