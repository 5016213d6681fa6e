/*
 * Request body for editing an existing service: the same fields and JSON keys as the add-service
 * request, plus id under the key id to name the service.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.request

import com.google.gson.annotations.SerializedName

data class EditServiceRequest(

        @SerializedName("id")
        val id: Int,

        @SerializedName("categoryid")
        val categoryId: Int,

        @SerializedName("nameEn")
        val nameEn: String,

        @SerializedName("nameAR")
        val nameAR: String,

        @SerializedName("priceValue")
        val priceValue: String,

        @SerializedName("duration")
        val duration: String,

        @SerializedName("employeeServices")
        val employeeIds: List<EmployeeIds>

){
        /**
         * A separate type from the add-request one, but it serializes the same way, as objects
         * keyed employeeID.
         */
        data class EmployeeIds(

                @SerializedName("employeeID")
                val employeeId: Int

        )
}
