/*
 * Chair settings record: chair count, price and enabled flag. Its fields are mutable, so a fetched
 * instance can be edited before being passed to the update.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity

import com.google.gson.annotations.SerializedName

data class GetChairsNumResponse(
	@SerializedName("id")
	var id: Int,
	@SerializedName("noOfChairs")
	var noOfChairs: Int,
	@SerializedName("chairPrice")
	var chairPrice: Double,
    @SerializedName("isEnabled")
    var isEnabled: Boolean
)
