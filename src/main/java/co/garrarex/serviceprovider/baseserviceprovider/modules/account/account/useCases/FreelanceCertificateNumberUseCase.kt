/*
 * Groups a read and a write of the freelance certificate number; both calls suspend and forward
 * straight to the repository, with get yielding the number as a String and update returning a
 * ChangeProfileDataStatus.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class FreelanceCertificateNumberUseCase(repository: IAccountRepository) :
    BaseUseCase<IAccountRepository>(repository) {
    suspend fun get(): Result<String> {
        return repository.getFreelanceCertificateNumber()
    }

    suspend fun update(newCertificateNumber: String): Result<ChangeProfileDataStatus> {
        return repository.updateFreelanceCertificateNumber(newCertificateNumber)
    }
}
