package co.garrarex.baseserviceprovider.modules.account.employees.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One of the provider's employees as the account screens show it; passed between screens as a
 * Parcelable.
 */
@Parcelize
data class Employee(
        val id: Int,
        val name: String,
        val nameEN: String,
        val nameAR: String,
        val type: Int,
        val typeName: String,
        val photo: String,
        val phoneNumber: String,
        val assignedServicesCount: Int,
        val employeeOffDays: ArrayList<PauseTime>?,
        val realRate: Double,
        val integerRate: Int
) : Parcelable
