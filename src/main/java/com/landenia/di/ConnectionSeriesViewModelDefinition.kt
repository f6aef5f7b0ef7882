/*
 * Creates a ConnectionSeriesViewModel for a Grill supplied by the caller, with one further
 * dependency from the scope.
 */
package com.landenia.di

import com.landenia.api.models.Grill
import com.landenia.connection.series.ConnectionSeriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionSeriesViewModelDefinition : Function2<Scope, ParametersHolder, ConnectionSeriesViewModel> {
    /**
     * The Grill is read from index 0 of the parameters, so it must be the first parameter passed.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ConnectionSeriesViewModel(parametersHolder.elementAt<Grill>(0, Grill::class), scope.get())
}
