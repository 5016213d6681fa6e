/*
 * Deletes, uploads and lists gallery images by sending each request to the remote account API
 * inside the inherited safeApiCall. The three methods keep no state of their own and can be called
 * in any order. Each one turns the wrapped outcome into a Result in the same way. A success is
 * rebuilt around its data, and an error passes through unchanged. Any other variant becomes an
 * Unexpected ApplicationException.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImagesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.GalleryResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageRequest
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

import java.util.ArrayList

class GalleryRepository(localDataSource: IBaseServiceProviderLocalDataSource,
                        remoteDataSource: IBaseServiceProviderRemoteDataSource)
    : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(localDataSource,
        remoteDataSource), IGalleryRepository {
    override suspend fun deleteImagesGallery(request: ArrayList<String>): Result<DeleteGalleryImagesResponse> {
        return when (val response = safeApiCall {
            // The list of strings goes straight to the API. An empty list is forwarded as well,
            // since nothing here checks its size or removes duplicates.
            remoteDataSource.accountApi.deleteImagesGallery(request)
        }) {
            is Result.Success -> {
                Result.Success(response.data)
            }
            is Result.Error -> {
                response
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun uploadImageGallery(uploadGalleryImageRequest: UploadGalleryImageRequest): Result<UploadGalleryImageResponse> {
        return when (val response = safeApiCall {
            // The upload request object is passed on unmodified, and this repository builds or
            // checks nothing from it.
            remoteDataSource.accountApi.uploadImageGallery(uploadGalleryImageRequest)
        }) {
            is Result.Success -> {
                Result.Success(response.data)
            }
            is Result.Error -> {
                // The error result is returned as-is, so the exception from safeApiCall reaches
                // the caller intact.
                response
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun viewGallery(): Result<BaseListResponse<GalleryResponse>> {
        return when (val response = safeApiCall {
            // This returns the whole gallery as one list response, with no filtering or caching
            // applied in this repository.
            remoteDataSource.accountApi.viewGallery()
        }) {
            is Result.Success -> {
                Result.Success(response.data)
            }
            is Result.Error -> {
                response
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

}
