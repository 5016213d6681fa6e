/*
 * Fetches reviews, review details, provider info and vouchers from the remote reviews API, and
 * posts replies, ratings and reports to it, giving callers a Result to branch on. Each method runs
 * one remote call inside safeApiCall. A Result.Error is passed back unchanged. On Result.Success,
 * the method unwraps the response's nullable inner data and maps it to an entity. A missing inner
 * payload, or any Result variant other than Success or Error, becomes Result.Error with
 * ErrorType.Unexpected. No method reads the local data source or keeps state between calls, so the
 * calls can happen in any order.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReviewDetails
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ServiceProviderInfo
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.toReview
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.toReviewDetails
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.toServiceProviderInfo
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.toVoucher

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReportReviewRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * Both data sources are handed to BaseRepository, and the remoteDataSource used below comes from
 * that base. The local source is accepted but never read in this class.
 */
internal class ReviewsRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource
), IReviewsRepository {
    /**
     * Uses the same mapping as getReviewDetails but a different endpoint. A Success whose inner
     * data is null becomes an Unexpected error rather than an empty ReviewDetails.
     */
    override suspend fun getClientReviews(id: String): Result<ReviewDetails> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.getClientReviews(id)
        }
        return when (result) {
            is Result.Success -> {
                val details = result.data.data?.toReviewDetails()
                if (details != null) Result.Success(details)
                else Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * If the inner data or its list is null, the result is an Unexpected error. A list that is
     * present but empty yields Success with an empty list, so callers must treat empty as a valid
     * answer.
     */
    override suspend fun getCustomerReviews(id: String): Result<List<Review>> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.getCustomerReviews(id)
        }
        return when (result) {
            is Result.Success -> {
                val list = result.data.data?.list?.map {
                    it.toReview()
                }
                if (list != null) Result.Success(list)
                else Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Works like getCustomerReviews but takes no id. It uses map rather than mapNotNull, so the
     * output holds exactly one Review per raw item.
     */
    override suspend fun getReviews(): Result<List<Review>> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.getReviews()
        }
        return when (result) {
            is Result.Success -> {
                val list = result.data.data?.list?.map {
                    it.toReview()
                }
                if (list != null) Result.Success(list)
                else Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun getReviewDetails(id: String): Result<ReviewDetails> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.getReviewDetails(id)
        }
        return when (result) {
            is Result.Success -> {
                val details = result.data.data?.toReviewDetails()
                if (details != null) Result.Success(details)
                else Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * fromClient picks sendCustomerReply over sendReply, and both branches build the same
     * ReplyRequest. The text goes in the second argument and the type is fixed to "3". The third
     * and fifth arguments stay null.
     */
    override suspend fun sendText(id: String, reply: String, fromClient: Boolean): Result<Unit> {
        val result = safeApiCall {
            val res = if (fromClient)
                remoteDataSource.reviewsApi.sendCustomerReply(ReplyRequest(id, reply, null, "3", null))
            else
                remoteDataSource.reviewsApi.sendReply(ReplyRequest(id, reply, null, "3", null))
            // The response body is not inspected: any Success maps to Result.Success(Unit) below,
            // whatever it contains.
            res
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Unlike sendText, the caller supplies the type string, and replyId fills the third argument
     * while the text slot stays null. The endpoint is chosen by fromClient in the same way.
     */
    override suspend fun sendReply(id: String, replyId: String, type: String, fromClient: Boolean): Result<Unit> {
        val result = safeApiCall {
            val res = if (fromClient)
                remoteDataSource.reviewsApi.sendCustomerReply(ReplyRequest(id, null, replyId, type, null))
            else
                remoteDataSource.reviewsApi.sendReply(ReplyRequest(id, null, replyId, type, null))
            res
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Sends a card by placing cardId in the fifth argument, with the type fixed to "4" and the
     * text and replyId left null. fromClient selects the endpoint exactly as in sendText.
     */
    override suspend fun sendVoucher(id: String, cardId: String, fromClient: Boolean): Result<Unit> {
        val result = safeApiCall {
            val res = if (fromClient)
                remoteDataSource.reviewsApi.sendCustomerReply(ReplyRequest(id, null, null, "4", cardId))
            else
                remoteDataSource.reviewsApi.sendReply(ReplyRequest(id, null, null, "4", cardId))
            res
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * The id parameter is sent as bookingId, so callers pass a booking identifier here. rate is
     * forwarded as given, with no range check, and a null review is passed through as null.
     */
    override suspend fun rateCustomer(id: String, rate: Int, review: String?): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.rateCustomer(
                RateRequest(
                    bookingId = id,
                    rate = rate,
                    review = review
                )
            )
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Takes an Int id, while the other methods take String ids. Only success or failure comes
     * back, since the response content is dropped.
     */
    override suspend fun reportReview(reviewId: Int): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.reportReview(
                ReportReviewRequest(
                    reviewId = reviewId
                )
            )
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * A Success with null inner data becomes an Unexpected error, the same as for the
     * review-details calls.
     */
    override suspend fun getServiceProviderInfo(): Result<ServiceProviderInfo> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.getServiceProviderInfo()
        }
        return when (result) {
            is Result.Success -> {
                val info = result.data.data?.toServiceProviderInfo()
                if (info != null) Result.Success(info)
                else Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Reads vouchers through the reviews API, not a separate voucher source.
     */
    override suspend fun getVouchers(): Result<List<Voucher>> {
        val result = safeApiCall {
            remoteDataSource.reviewsApi.getVouchers()
        }
        return when (result) {
            is Result.Success -> {
                // mapNotNull drops every item whose toVoucher() returns null. For three raw items,
                // one of which converts to null, the Success list holds two. A null data or null
                // list still becomes an Unexpected error.
                val list = result.data.data?.list?.mapNotNull {
                    it.toVoucher()
                }
                if (list != null) Result.Success(list)
                else Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
