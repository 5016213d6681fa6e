/*
 * Gson model for one entry of EmployeesResponse.employeeOffDays; its dates and times stay as raw
 * strings, with no parsing or validation done here.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.entities

import com.google.gson.annotations.SerializedName

data class StopTimesResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("endTime")
        val endTime: String
) {}
