/*
 * Creates the edit-price view model for Koin from a scope by reflecting over its constructor, so
 * new constructor dependencies are picked up without editing this object.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object EditPriceViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the view model through its first constructor, resolving each argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = EditPriceViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // Spreads the resolved array into the constructor; an exception thrown inside the
        // constructor surfaces wrapped as a reflection exception.
        return constructor.newInstance(*arguments) as EditPriceViewModel
    }
}
