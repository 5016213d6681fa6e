/*
 * Sets out the chat repository contract. The no-argument getFirebaseUid reads the locally stored
 * UID, while the overload that takes a userId asks the server for another user's UID.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IChatRepository : IBaseRepository {

    suspend fun getFirebaseUid(): Result<String>

    suspend fun setFirebaseUid(firebaseUid: String): Result<Unit>

    suspend fun getFirebaseUid(userId: String): Result<String>

    suspend fun getServiceProviderId(id:Int): Result<String>
}
