/*
 * Declares the client operations callers depend on: paged reads of clients and client history,
 * sending a voucher to one customer, and adding a client, each suspending and returning a Result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IClientsRepository:IBaseRepository {
    suspend fun getClients(skip: Int): Result<List<Client>>
    /**
     * customer and isCustomer are forwarded together to the history API along with skip.
     */
    suspend fun getClientHistory(customer: Int, isCustomer: Boolean, skip: Int): Result<List<ClientHistory>>
    suspend fun sendVoucherClient(voucherId: Int, custId: Int): Result<Unit>
    suspend fun addClient(client: AddClientRequest): Result<Unit>
}
