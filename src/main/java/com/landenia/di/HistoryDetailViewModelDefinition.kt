/*
 * Creates a HistoryDetailViewModel from a Long supplied by the caller, plus one dependency
 * resolved from the scope.
 */
package com.landenia.di

import com.landenia.history.detail.HistoryDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryDetailViewModelDefinition : Function2<Scope, ParametersHolder, HistoryDetailViewModel> {
    /**
     * The Long is read from index 0, so it must be the first parameter passed when this view model
     * is requested.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoryDetailViewModel =
        HistoryDetailViewModel(parametersHolder.elementAt<Long>(0, Long::class), scope.get())
}
