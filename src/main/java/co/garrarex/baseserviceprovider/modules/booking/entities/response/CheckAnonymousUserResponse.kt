/*
 * Gson target for the anonymous-user lookup reply, where JSON isFound and userData fill isExist
 * and the nullable user.
 */
package co.garrarex.baseserviceprovider.modules.booking.entities.response

import com.google.gson.annotations.SerializedName

class CheckAnonymousUserResponse(
    @SerializedName("isFound")
    val isExist: Boolean,
    @SerializedName("userData")
    val user: AnonymousUser?
)
