/*
 * Registers the replies feature on a Koin module when invoked with it: the repository and three
 * use cases as plain factories, and four view models as factories flagged for view-model lookup.
 * Every entry goes through factoryBy, so each request builds a new instance and no entry may
 * replace an existing definition. Use cases resolve IRepliesRepository, which resolves the local
 * and remote data sources, all at lookup time.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.RepliesViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.NegativeRepliesListViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.AddReplyUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.DeleteReplyUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.GetRepliesUseCase
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepliesModuleDeclarations : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // Bound to the interface, so use cases asking for IRepliesRepository get a new
            // RepliesRepository on each request; declaration order is free because dependencies
            // are resolved only when a factory runs.
            factoryBy(IRepliesRepository::class, RepliesRepositoryFactory)
            factoryBy(DeleteReplyUseCase::class, DeleteReplyUseCaseFactory)
            factoryBy(GetRepliesUseCase::class, GetRepliesUseCaseFactory)
            factoryBy(AddReplyUseCase::class, AddReplyUseCaseFactory)
            viewModelBy(RepliesViewModel::class, RepliesViewModelDefinition)
            viewModelBy(RepliesListViewModel::class, RepliesListViewModelDefinition)
            viewModelBy(NegativeRepliesListViewModel::class, NegativeRepliesListViewModelFactory)
            viewModelBy(CreateReplyViewModel::class, CreateReplyViewModelFactory)
        }
    }

    // Declares an unqualified factory definition for the given type on this module
    private fun <T> Module.factoryBy(type: KClass<*>, factory: (Scope, DefinitionParameters) -> T): BeanDefinition<T> {
        // The null arguments leave the definition without a qualifier, so lookups match it by type
        // alone.
        val definition = BeanDefinition<T>(null, null, type)
        definition.definition = factory
        definition.kind = Kind.Factory
        // Override is disabled, so declaring the same type twice is rejected instead of replacing
        // the earlier definition.
        declareDefinition(definition, Options(override = false))
        return definition
    }

    // Declares a factory definition and marks it as a view model
    private fun Module.viewModelBy(type: KClass<*>, factory: (Scope, DefinitionParameters) -> ViewModel) {
        factoryBy(type, factory).setIsViewModel()
    }
}
