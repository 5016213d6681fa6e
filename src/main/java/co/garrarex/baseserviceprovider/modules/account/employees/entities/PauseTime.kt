/*
 * Parcelable holder for one employee pause period; @Parcelize generates the parcel code so it can
 * be passed in a Bundle or Intent.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PauseTime(
        val id: Int,
        val employeeID: Int,
        val startDate: String,
        val endDate: String,
        val startTime: String,
        val endTime: String,
        val createdDate: String,
        val createdBy: String
) : Parcelable
