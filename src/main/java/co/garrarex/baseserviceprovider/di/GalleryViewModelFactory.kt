/*
 * Builds GalleryViewModel through reflection for a Koin definition, looking up its first Java
 * constructor, resolving each parameter from the Scope and invoking it.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.account.gallery.GalleryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [GalleryViewModel] instances. */
object GalleryViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = GalleryViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The cast only restores the static type, since the untyped constructor's newInstance
        // returns Any for this class's own constructor.
        return constructor.newInstance(*arguments) as GalleryViewModel
    }
}
