/*
 * Contract for offer operations, each returning a Result: adding and deleting work with the domain
 * Offer type, while listing and fetching by id return the separate entities Offer type.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data

import co.garrarex.baseserviceprovider.modules.offer.domain.Offer

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IOfferRepository : IBaseRepository {
    suspend fun addOffer(offer: Offer): Result<Unit>

    suspend fun deleteOffer(offerId: Int, serviceId: Int?): Result<Unit>

    suspend fun getOffers(skip: Int): Result<List<co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer>>

    suspend fun getOfferById(id: Int): Result<co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer>
}
