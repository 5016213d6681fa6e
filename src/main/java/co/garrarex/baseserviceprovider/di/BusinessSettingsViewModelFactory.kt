/*
 * Supplies BusinessSettingsViewModel to Koin by reflection: invoke takes the first Java
 * constructor, resolves its arguments from the given Scope, and calls it.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting.BusinessSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [BusinessSettingsViewModel] instances. */
object BusinessSettingsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = BusinessSettingsViewModel::class.getFirstJavaConstructor()
        // A missing definition for any parameter type makes this resolution throw, so construction
        // never starts.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as BusinessSettingsViewModel
    }
}
