/*
 * Koin factory for the ObjectBox wrapper, whose single constructor argument is resolved from the
 * scope by type.
 */
package com.landenia.di

import com.landenia.data.ObjectBox
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObjectBoxDefinition : Function2<Scope, ParametersHolder, ObjectBox> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectBox =
        ObjectBox(scope.get())
}
