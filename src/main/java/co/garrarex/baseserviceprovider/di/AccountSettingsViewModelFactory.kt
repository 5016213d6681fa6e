/*
 * Builds an AccountSettingsViewModel by resolving four use cases from the Koin scope it is given
 * and passing them to the view model's constructor. The object has the Function2<Scope,
 * DefinitionParameters, T> shape of a Koin definition, so it can be registered directly and Koin
 * calls invoke whenever this type is requested.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.AccountSettingsViewModel
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.DeleteImagesGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.UploadImageGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.UpdateProfileDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountSettingsViewModelFactory : Function2<Scope, DefinitionParameters, AccountSettingsViewModel> {
    /**
     * Each lookup resolves against the given scope and runs in order. If any type has no
     * definition there, that get call fails and the view model is never constructed.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AccountSettingsViewModel {
        val viewGalleryUseCase: ViewGalleryUseCase = scope.get(ViewGalleryUseCase::class.java)
        val uploadImageGalleryUseCase: UploadImageGalleryUseCase = scope.get(UploadImageGalleryUseCase::class.java)
        val deleteImagesGalleryUseCase: DeleteImagesGalleryUseCase = scope.get(DeleteImagesGalleryUseCase::class.java)
        val updateProfileDataUseCase: UpdateProfileDataUseCase = scope.get(UpdateProfileDataUseCase::class.java)
        return AccountSettingsViewModel(viewGalleryUseCase, uploadImageGalleryUseCase, deleteImagesGalleryUseCase, updateProfileDataUseCase)
    }
}
