/*
 * Koin definition that assembles a ReviewsRepository from the local and remote base service
 * provider data sources, both resolved by interface from the scope; the definition parameters are
 * ignored.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.ReviewsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewsRepositoryDefinition : Function2<Scope, DefinitionParameters, ReviewsRepository> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewsRepository {
		// The arguments follow the constructor's order, local source first and remote second, and
		// each must have a binding in the scope.
		return ReviewsRepository(
			scope.get<IBaseServiceProviderLocalDataSource>(),
			scope.get<IBaseServiceProviderRemoteDataSource>()
		)
	}
}
