/*
 * Koin definition function that builds a JsonDb from the scope's Context and Moshi instances,
 * ignoring any passed parameters.
 */
package com.landenia.di

import android.content.Context
import com.landenia.data.JsonDb
import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JsonDbFactory : Function2<Scope, ParametersHolder, JsonDb> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        JsonDb(scope.get(Context::class), scope.get(Moshi::class))
}
