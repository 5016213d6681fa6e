package co.garrarex.baseserviceprovider.modules.account.employees.entities

import com.google.gson.annotations.SerializedName

/**
 * One time off for an employee: dates as "yyyy-MM-dd", times as "HH:mm".
 */
data class AddPauseTimeRequest(
        @SerializedName("id")
        val id: Int,
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("startedAt")
        val startedAt: String,
        @SerializedName("endAt")
        val endAt: String,
        @SerializedName("lastModifiedDate")
        val lastModifiedDate: String,
        @SerializedName("notes")
        val notes: String
)
