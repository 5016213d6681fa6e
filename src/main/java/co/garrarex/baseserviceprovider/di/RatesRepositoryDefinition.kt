/*
 * Koin definition that builds RatesRepository directly from the scope, without reflection.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.data.RatesRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RatesRepositoryDefinition : Function2<Scope, DefinitionParameters, RatesRepository> {
    /**
     * Both arguments are looked up by the type the constructor expects, in parameter order;
     * DefinitionParameters is ignored.
     */
    override fun invoke(scope: Scope, definition: DefinitionParameters): RatesRepository = RatesRepository(
            scope.get(), scope.get()
    )
}
