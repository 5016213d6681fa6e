/*
 * Creates a DeleteImagesGalleryUseCase for Koin; its single constructor argument comes from
 * scope.get(), which infers the requested type from that parameter.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.DeleteImagesGalleryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteImagesGalleryUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteImagesGalleryUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteImagesGalleryUseCase {
        return DeleteImagesGalleryUseCase(scope.get())
    }
}
