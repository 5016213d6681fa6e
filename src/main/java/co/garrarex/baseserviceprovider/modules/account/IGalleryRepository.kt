/*
 * Declares the gallery contract: it lists images, uploads one image per request, and deletes
 * images in batches. Each result comes back inside Result.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImagesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.GalleryResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageRequest
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageResponse
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IGalleryRepository : IBaseRepository {

    suspend fun viewGallery(): Result<BaseListResponse<GalleryResponse>>
    suspend fun uploadImageGallery(request: UploadGalleryImageRequest): Result<UploadGalleryImageResponse>
    /**
     * Takes a mutable ArrayList of String identifiers, so several images are removed in one call,
     * with one combined response.
     */
    suspend fun deleteImagesGallery(request: ArrayList<String>): Result<DeleteGalleryImagesResponse>

}
