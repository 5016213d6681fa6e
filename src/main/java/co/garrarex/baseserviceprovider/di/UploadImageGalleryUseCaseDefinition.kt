/*
 * Creates an UploadImageGalleryUseCase for Koin by resolving its one constructor dependency from
 * the scope; a missing definition for that type makes resolution throw.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.UploadImageGalleryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UploadImageGalleryUseCaseDefinition : Function2<Scope, DefinitionParameters, UploadImageGalleryUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UploadImageGalleryUseCase {
        return UploadImageGalleryUseCase(scope.get())
    }
}
