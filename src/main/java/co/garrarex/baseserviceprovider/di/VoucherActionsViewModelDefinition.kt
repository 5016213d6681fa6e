/*
 * Creates VoucherActionsViewModel by reflection, reading its first Java constructor, resolving
 * each parameter type from the Koin scope and invoking the constructor with those values.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.vouchers.VoucherActionsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/**
 * Function2<Scope, DefinitionParameters, ViewModel> is the same type as the (Scope,
 * DefinitionParameters) -> ViewModel used by the sibling definitions.
 */
internal object VoucherActionsViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
		val constructor = VoucherActionsViewModel::class.getFirstJavaConstructor()
		// Resolved values follow constructor parameter order, and a missing definition fails here.
		val arguments = getArguments(constructor, scope)
		// The cast narrows newInstance's Any result; the declared return type then widens it to
		// ViewModel.
		return constructor
			.newInstance(*arguments) as VoucherActionsViewModel
	}
}
