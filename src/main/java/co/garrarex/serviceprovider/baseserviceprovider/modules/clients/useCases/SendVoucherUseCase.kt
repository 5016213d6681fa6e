/*
 * Sends a voucher to a client by forwarding both integer ids, in the same order, to the
 * repository's sendVoucherClient and returning its result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendVoucherUseCase(repository: IClientsRepository) :
    BaseUseCase<IClientsRepository>(repository) {

    suspend operator fun invoke(id: Int, custId: Int) =
        repository.sendVoucherClient(id, custId)
}
