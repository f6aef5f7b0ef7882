/*
 * Builds a ConnectionDiscoverViewModel for Koin and ignores any call parameters.
 */
package com.landenia.di

import com.landenia.connection.discover.ConnectionDiscoverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionDiscoverViewModelDefinition : Function2<Scope, ParametersHolder, ConnectionDiscoverViewModel> {
    /**
     * The one dependency is resolved from the scope by the type of the constructor's parameter.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ConnectionDiscoverViewModel(scope.get())
}
