/*
 * Creates a ConnectionPairingViewModel from a string array supplied by the caller, plus one
 * dependency resolved from the scope.
 */
package com.landenia.di

import com.landenia.connection.pairing.ConnectionPairingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionPairingViewModelDefinition : Function2<Scope, ParametersHolder, ConnectionPairingViewModel> {
    /**
     * The array is read from index 0 of the parameters, so it must be passed first when this view
     * model is requested.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ConnectionPairingViewModel(parametersHolder.elementAt<Array<String>>(0, Array<String>::class), scope.get())
}
