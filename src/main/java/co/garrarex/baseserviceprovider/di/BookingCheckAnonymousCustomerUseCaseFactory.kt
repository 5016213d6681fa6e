/*
 * Supplies Koin with a definition function that creates CheckAnonymousCustomerUseCase by
 * reflection, with no hand-written constructor call.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.booking.useCases.CheckAnonymousCustomerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

// Builds the use case through its first constructor, resolving the arguments from the scope
object BookingCheckAnonymousCustomerUseCaseFactory : (Scope, DefinitionParameters) -> CheckAnonymousCustomerUseCase {
    /**
     * Parameters passed at lookup time are ignored, so only definitions in the scope feed the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckAnonymousCustomerUseCase {
        val primaryConstructor = CheckAnonymousCustomerUseCase::class.getFirstJavaConstructor()
        // Each constructor parameter type must already be defined in the scope, or this lookup
        // fails.
        val constructorArgs = getArguments(primaryConstructor, scope)
        return primaryConstructor.newInstance(*constructorArgs) as CheckAnonymousCustomerUseCase
    }
}
