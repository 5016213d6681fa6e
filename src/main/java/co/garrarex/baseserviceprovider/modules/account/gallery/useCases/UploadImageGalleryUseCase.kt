/*
 * Uploads one gallery image: the image string and a cover flag are wrapped in an
 * UploadGalleryImageRequest, the gallery repository sends it, and its Result comes back unchanged.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.useCases

import co.garrarex.baseserviceprovider.modules.account.IGalleryRepository
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageRequest
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class UploadImageGalleryUseCase(repository: IGalleryRepository) :
    BaseUseCase<IGalleryRepository>(repository) {
    /**
     * Suspends until the repository finishes; no validation or defaults are added here.
     */
    suspend operator fun invoke(
        img: String,
        isCover: Boolean
    ): Result<UploadGalleryImageResponse> {
        return repository.uploadImageGallery(
            UploadGalleryImageRequest(
                img,
                isCover
            )
        )
    }
}
