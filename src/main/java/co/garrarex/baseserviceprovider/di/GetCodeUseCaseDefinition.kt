/*
 * Builds a GetCodeUseCase for Koin by resolving an IReferRepository from the scope it is given;
 * the definition parameters fit the Function2 shape but are never read.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data.IReferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases.GetCodeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCodeUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCodeUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCodeUseCase =
        GetCodeUseCase(scope.get<IReferRepository>())
}
