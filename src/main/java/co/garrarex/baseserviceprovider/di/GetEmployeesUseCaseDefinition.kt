/*
 * Koin definition that builds a GetEmployeesUseCase on top of the booking repository bound in the
 * scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.GetEmployeesUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// GetEmployeesUseCase
internal object GetEmployeesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetEmployeesUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetEmployeesUseCase {

        // The lookup targets the IBookingRepository interface, so this use case depends on the
        // booking data layer and not on the account repositories.
        val repository = scope.get<IBookingRepository>()
        return GetEmployeesUseCase(repository)
    }
}
