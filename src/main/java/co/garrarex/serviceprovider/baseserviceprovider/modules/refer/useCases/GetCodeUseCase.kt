/*
 * Wraps the refer repository's code lookup as a use case that callers invoke like a function.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data.IReferRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetCodeUseCase(repository: IReferRepository) :
    BaseUseCase<IReferRepository>(repository) {
    suspend operator fun invoke() = repository.getCode()

}
