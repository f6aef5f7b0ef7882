/*
 * Koin factory for GrillConnectionHelper, a utility rather than a view model, built from two
 * dependencies resolved from the scope.
 */
package com.landenia.di

import com.landenia.utils.GrillConnectionHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GrillConnectionHelperDefinition : Function2<Scope, ParametersHolder, GrillConnectionHelper> {
    /**
     * Parameters passed at lookup are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GrillConnectionHelper =
        GrillConnectionHelper(scope.get(), scope.get())
}
