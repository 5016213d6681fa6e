/*
 * Domain form of a customer rate, in which review is the only nullable field.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities

data class Rate(
        val id: String,
        val spName: String,
        val serviceCount: Int,
        val review: String?,
        val date: String,
        val rate: Double
)
