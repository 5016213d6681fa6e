/*
 * Gson model for one employee record; each SerializedName key matches its property name, and the
 * nested employeeOffDays array is parsed into a list of StopTimesResponse entries.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.entities

import com.google.gson.annotations.SerializedName

/**
 * The rating arrives twice, as realRate (Double) and integerRate (Int), each read from its own
 * JSON key with no conversion between them in this class.
 */
data class EmployeesResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("nameEN")
        val nameEN: String,
        @SerializedName("nameAR")
        val nameAR: String,

        @SerializedName("type")
        val type: Int,
        @SerializedName("typeName")
        val typeName: String,

        @SerializedName("photo")
        val photo: String,

        @SerializedName("phoneNumber")
        val phoneNumber: Long,

        @SerializedName("assignedServicesCount")
        val assignedServicesCount: Int,

        @SerializedName("employeeOffDays")
        val employeeOffDays: List<StopTimesResponse>,


        @SerializedName("realRate")
        val realRate: Double,

        @SerializedName("integerRate")
        val integerRate: Int
) {}
