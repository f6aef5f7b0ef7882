/*
 * Koin factory that creates a ConnectionManufacturersViewModel with one dependency looked up in
 * the given scope.
 */
package com.landenia.di

import com.landenia.connection.manufacturer.ConnectionManufacturersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionManufacturersViewModelDefinition :
    Function2<Scope, ParametersHolder, ConnectionManufacturersViewModel> {
    /**
     * Passed parameters are never read, so callers need not supply any.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ConnectionManufacturersViewModel(scope.get())
}
