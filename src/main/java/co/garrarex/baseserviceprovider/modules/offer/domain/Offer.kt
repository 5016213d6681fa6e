/*
 * Holds one offer in domain form, with its dates kept as plain strings and the covered services as
 * full Service objects.
 */
package co.garrarex.baseserviceprovider.modules.offer.domain

import co.garrarex.baseserviceprovider.modules.services.domain.Service

data class Offer(
    val id: Int,
    val name: String,
    val percentage: Int,
    val startDate: String,
    val endDate: String,
    val services: List<Service>,
)
