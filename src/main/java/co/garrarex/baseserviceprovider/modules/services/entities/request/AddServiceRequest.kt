/*
 * Request body for adding a service; Gson writes each property under its @SerializedName key, not
 * under the Kotlin name.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.request

import com.google.gson.annotations.SerializedName

data class AddServiceRequest(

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

) {
    /**
     * Each employee becomes its own object keyed employeeID, so employeeServices is sent as an
     * array of objects, not plain numbers.
     */
    data class EmployeeIds(

            @SerializedName("employeeID")
            val employeeId: Int

    )
}
