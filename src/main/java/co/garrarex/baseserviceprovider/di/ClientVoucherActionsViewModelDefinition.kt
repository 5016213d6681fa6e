/*
 * Builds a VoucherActionsViewModel for Koin by reflection, calling the class's first Java
 * constructor with arguments taken from the scope.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.vouchers.VoucherActionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ClientVoucherActionsViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        VoucherActionsViewModel::class.getFirstJavaConstructor().run {
            // getArguments resolves one value per constructor parameter from the scope, in
            // declaration order, so the array matches the constructor.
            val args = getArguments(this, scope)
            newInstance(*args) as VoucherActionsViewModel
        }
}
