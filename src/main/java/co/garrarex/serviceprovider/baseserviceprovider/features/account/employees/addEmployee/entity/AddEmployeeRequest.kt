/*
 * Gson request body for adding an employee, with nameEN, nameAR and typeID required; image and
 * phoneNumber default to null, and Gson omits null fields by default.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.entity

import com.google.gson.annotations.SerializedName

data class AddEmployeeRequest(
    @SerializedName("nameEN")
    val nameEN: String,
    @SerializedName("nameAR")
    val nameAR: String,
    @SerializedName("typeID")
    val typeId: Int,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
)
