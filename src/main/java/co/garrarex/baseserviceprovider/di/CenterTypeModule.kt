/*
 * Registers the center type repository and four use cases with Koin as factories, so every
 * injection builds a fresh instance. Each get() call resolves one constructor argument by its type
 * from the container.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.centertype.data.CenterTypeRepository
import co.garrarex.baseserviceprovider.modules.centertype.data.ICenterTypeRepository
import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetAllGeneralCenterTypesUseCase
import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetCenterTypeCategoriesUseCase
import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetGeneralCenterTypesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.usecases.GetCenterTypeServiceProvider

import org.koin.dsl.module

val centerTypeModule = module {
    // Bound under the interface type, so only requests for ICenterTypeRepository resolve to this
    // definition.
    factory<ICenterTypeRepository> {
        CenterTypeRepository(
            get(),
            get()
        )
    }

    factory { GetAllGeneralCenterTypesUseCase(get()) }

    factory { GetCenterTypeCategoriesUseCase(get()) }

    factory { GetGeneralCenterTypesUseCase(get()) }

    factory { GetCenterTypeServiceProvider(get()) }
}
