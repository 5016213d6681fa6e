/*
 * Supplies Koin with a BookUseCase whose booking repository is resolved from the requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.BookUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookUseCaseDefinition : Function2<Scope, DefinitionParameters, BookUseCase> {
 /**
  * Definition parameters are not read, so callers cannot pass their own repository; resolution
  * fails with an exception when no IBookingRepository is registered.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): BookUseCase =
        BookUseCase(
            scope.get<IBookingRepository>(),
        )
}
