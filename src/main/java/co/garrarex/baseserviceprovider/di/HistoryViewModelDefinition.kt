package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.history.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

// Builds the view model through its first constructor, resolving each argument from the scope
val HistoryViewModelDefinition: Scope.(DefinitionParameters) -> HistoryViewModel = {
    val constructor = HistoryViewModel::class.getFirstJavaConstructor()
    val args = getArguments(constructor, this)
    constructor.newInstance(*args) as HistoryViewModel
}
