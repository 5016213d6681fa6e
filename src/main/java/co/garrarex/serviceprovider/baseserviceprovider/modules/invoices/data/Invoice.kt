/*
 * Holds one invoice as parsed by Gson, with each property filled from the JSON key named in its
 * annotation.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data

import com.google.gson.annotations.SerializedName

/**
 * The name property is read from the serviceProviderInvoiceId key, not from a key called name.
 */
data class Invoice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("serviceProviderInvoiceId")
    val name: String,
    @SerializedName("statusName")
    val statusName: String,
    @SerializedName("statusId")
    val statusId: Int,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("priceWithVat")
    val priceWithVat: Double,
    @SerializedName("vat")
    val vat: Double,
    @SerializedName("invoiceUniqueKey")
    val invoiceUniqueKey: String


)
