/*
 * Builds an EngineTestViewModel from two dependencies resolved from the scope; call parameters are
 * not read.
 */
package com.landenia.di

import com.landenia.enginetest.EngineTestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EngineTestViewModelDefinition : Function2<Scope, ParametersHolder, EngineTestViewModel> {
    /**
     * Each get() requests the type of the constructor parameter in that position.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EngineTestViewModel =
        EngineTestViewModel(scope.get(), scope.get())
}
