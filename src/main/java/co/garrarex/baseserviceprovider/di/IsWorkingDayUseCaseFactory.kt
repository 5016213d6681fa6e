/*
 * Creates IsWorkingDayUseCase over IBookingRepository. This differs from the working-days
 * factories in this package, which inject IWorkingDaysRepository.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.IsWorkingDayUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsWorkingDayUseCaseFactory : Function2<Scope, DefinitionParameters, IsWorkingDayUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IsWorkingDayUseCase {
        // Uses the KClass overload of get with a null qualifier and null parameters, so the
        // default, unnamed IBookingRepository binding is resolved.
        return IsWorkingDayUseCase(scope.get(IBookingRepository::class, null, null))
    }
}
