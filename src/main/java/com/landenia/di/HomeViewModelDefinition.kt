/*
 * Builds a HomeViewModel whose three constructor arguments are resolved from the scope, each by
 * its declared parameter type.
 */
package com.landenia.di

import com.landenia.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeViewModel =
        HomeViewModel(scope.get(), scope.get(), scope.get())
}
