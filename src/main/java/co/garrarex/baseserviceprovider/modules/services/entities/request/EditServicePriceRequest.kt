/*
 * Request body for a price edit, carrying the service ID and the new price as a string.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.request

data class EditServicePriceRequest(

        val serviceID: Int,

        val price: String

)
