/*
 * Koin factory that produces a HistoryViewModel from one dependency resolved from the scope; call
 * parameters are ignored.
 */
package com.landenia.di

import com.landenia.history.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryViewModelDefinition : Function2<Scope, ParametersHolder, HistoryViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoryViewModel =
        HistoryViewModel(scope.get())
}
