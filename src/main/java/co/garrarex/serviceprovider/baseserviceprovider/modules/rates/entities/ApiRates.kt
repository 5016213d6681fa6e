/*
 * Holds a rate as received from the API and copies it field by field into the domain Rate.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities

data class ApiRates(
        val id: String,
        val spName: String,
        val serviceCount: Int,
        val review: String?,
        val date: String,
        val rate: Double
)

/**
 * Arguments are positional, so reordering either constructor breaks the mapping.
 */
fun ApiRates.toRate() = Rate(
        this.id,
        this.spName,
        this.serviceCount,
     this.review,
        this.date,
        this.rate
)
