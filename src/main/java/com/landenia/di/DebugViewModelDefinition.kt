/*
 * Koin factory for DebugViewModel that resolves its one dependency from the scope and ignores
 * passed parameters.
 */
package com.landenia.di

import com.landenia.debug.DebugViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebugViewModelDefinition : Function2<Scope, ParametersHolder, DebugViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DebugViewModel =
        DebugViewModel(scope.get())
}
