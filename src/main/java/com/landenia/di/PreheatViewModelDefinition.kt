/*
 * Creates a PreheatViewModel with one dependency taken from the scope; any parameters passed at
 * lookup are ignored.
 */
package com.landenia.di

import com.landenia.preheat.PreheatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreheatViewModelDefinition : Function2<Scope, ParametersHolder, PreheatViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreheatViewModel =
        PreheatViewModel(scope.get())
}
