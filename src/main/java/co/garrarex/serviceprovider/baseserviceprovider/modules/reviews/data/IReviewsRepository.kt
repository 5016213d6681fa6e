/*
 * Declares the suspend data contract for reviews. It covers reading customer, client and detailed
 * reviews, provider info and vouchers, and writing replies, ratings and reports. Every call
 * returns a Result wrapper, so callers check for success or failure on that value.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReviewDetails
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ServiceProviderInfo
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IReviewsRepository : IBaseRepository {
    suspend fun getCustomerReviews(id: String): Result<List<Review>>
    suspend fun getClientReviews(id: String): Result<ReviewDetails>
    suspend fun getReviewDetails(id: String): Result<ReviewDetails>
    suspend fun getServiceProviderInfo(): Result<ServiceProviderInfo>
    /**
     * The three send methods share a review id and a fromClient flag. They differ only in what
     * they carry: free text, a card id, or a saved reply id plus its type.
     */
    suspend fun sendText(id: String, reply: String, fromClient: Boolean): Result<Unit>
    suspend fun sendVoucher(id: String, cardId: String, fromClient: Boolean): Result<Unit>
    suspend fun sendReply(id: String, replyId: String, type: String, fromClient: Boolean): Result<Unit>
    /**
     * review is nullable, so a rating can be sent without any text.
     */
    suspend fun rateCustomer(id: String, rate: Int, review: String?): Result<Unit>
    suspend fun reportReview(reviewId: Int): Result<Unit>
    suspend fun getReviews(): Result<List<Review>>
    suspend fun getVouchers(): Result<List<Voucher>>
}
