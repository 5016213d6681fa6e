/*
 * Supplies Koin with CreateReplyViewModel instances by reflection, so all of its dependencies come
 * from the scope and definition parameters go unused; RepliesModuleDeclarations registers it as a
 * view model.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CreateReplyViewModelFactory: (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, definitionParameter: DefinitionParameters): ViewModel {
        // Builds the view model through its first constructor, resolving every argument from the scope
        val constructor = CreateReplyViewModel::class.getFirstJavaConstructor()
        // Each constructor parameter type is looked up in the scope, so every one needs a
        // definition there or building the view model fails.
        val constructorArgs = getArguments(constructor, scope)
        return constructor.newInstance(*constructorArgs) as CreateReplyViewModel
    }
}
