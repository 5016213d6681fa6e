/*
 * Request body for editing an employee, serialized by Gson under the names given in
 * SerializedName.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.entity

import com.google.gson.annotations.SerializedName

/**
 * phoneNumber and image default to null; by default Gson leaves null fields out of the JSON.
 */
data class EditEmployeeRequest(

	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("nameEN")
	val nameEN: String,
	@field:SerializedName("nameAR")
	val nameAR: String,
	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,
	@field:SerializedName("image")
	val image: String? = null,
)
