/*
 * Assembles an InstagramViewModel from three use cases resolved out of the Koin scope: one for
 * viewing the gallery and two for adding and removing an Instagram token.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram.InstagramViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.AddInstagramTokenUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.RemoveInstagramTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InstagramViewModelFactory : Function2<Scope, DefinitionParameters, InstagramViewModel> {
    /**
     * The three get calls run in the order written, and the constructor receives them in that same
     * order. If any of them fails, construction stops before the view model exists.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): InstagramViewModel {
        val viewGalleryUseCase: ViewGalleryUseCase = scope.get(ViewGalleryUseCase::class.java)
        val addInstagramTokenUseCase: AddInstagramTokenUseCase = scope.get(AddInstagramTokenUseCase::class.java)
        val removeInstagramTokenUseCase: RemoveInstagramTokenUseCase = scope.get(RemoveInstagramTokenUseCase::class.java)
        return InstagramViewModel(viewGalleryUseCase, addInstagramTokenUseCase, removeInstagramTokenUseCase)
    }
}
