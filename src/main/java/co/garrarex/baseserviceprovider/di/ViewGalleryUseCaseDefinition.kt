/*
 * Builds a ViewGalleryUseCase for Koin, filling its only constructor argument through scope.get();
 * the passed definition parameters are left unused.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewGalleryUseCaseDefinition : Function2<Scope, DefinitionParameters, ViewGalleryUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewGalleryUseCase {
        return ViewGalleryUseCase(scope.get())
    }
}
