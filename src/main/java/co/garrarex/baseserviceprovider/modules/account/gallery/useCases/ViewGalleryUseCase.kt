/*
 * Fetches the gallery from the repository and returns its Result, a BaseListResponse of
 * GalleryResponse items, unchanged.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.useCases

import co.garrarex.baseserviceprovider.modules.account.IGalleryRepository
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.GalleryResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ViewGalleryUseCase(repository: IGalleryRepository) :
    BaseUseCase<IGalleryRepository>(repository) {
    /**
     * Takes no arguments and suspends until the repository call completes.
     */
    suspend operator fun invoke(): Result<BaseListResponse<GalleryResponse>> {
        return repository.viewGallery()
    }
}
