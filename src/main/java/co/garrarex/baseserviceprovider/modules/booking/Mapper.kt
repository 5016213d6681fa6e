/*
 * Maps the server's anonymous-user check response into the booking view model.
 */
package co.garrarex.baseserviceprovider.modules.booking

import co.garrarex.baseserviceprovider.modules.booking.entities.response.CheckAnonymousUserResponse
import co.garrarex.baseserviceprovider.modules.booking.entities.view.CheckAnonymousUser

import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

object Mapper {

    /**
     * Only isExist is required: a null data body or a null flag throws NullPointerException, while
     * a missing user just leaves id, name and phone null.
     */
    fun convertCheckAnonymousUserResponse(response: BaseResponse<CheckAnonymousUserResponse?>): CheckAnonymousUser =
        CheckAnonymousUser(
            isExist = response.data?.isExist ?: throw NullPointerException(),
            id = response.data?.user?.id,
            name = response.data?.user?.name,
            phone = response.data?.user?.phone
        )

}
