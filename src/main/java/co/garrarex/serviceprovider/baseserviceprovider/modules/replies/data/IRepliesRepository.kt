/*
 * Declares the suspendable reply operations (listing by type, saving and deleting), each reporting
 * success or failure through Result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.SavedReplyModel

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IRepliesRepository : IBaseRepository {
    /**
     * The type value is passed through as given; this interface puts no range on it.
     */
    suspend fun getReplies(type: Int): Result<List<Reply>>
    
    suspend fun addReply(savedReplyModel: SavedReplyModel): Result<Unit>

    suspend fun deleteReply(voucherId: Int): Result<Unit>
}
