/*
 * Koin factory that creates a LicensesViewModel from one dependency resolved from the scope,
 * without reading any call parameters.
 */
package com.landenia.di

import com.landenia.ui.licenses.LicensesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LicensesViewModelDefinition : Function2<Scope, ParametersHolder, LicensesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LicensesViewModel(scope.get())
}
