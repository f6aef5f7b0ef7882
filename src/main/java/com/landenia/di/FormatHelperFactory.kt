/*
 * Koin definition function that builds a FormatHelper from the scope's Context; passed parameters
 * are ignored.
 */
package com.landenia.di

import android.content.Context
import com.landenia.utils.FormatHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FormatHelperFactory : Function2<Scope, ParametersHolder, FormatHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FormatHelper(scope.get(Context::class))
}
