/*
 * Koin definition function that builds an ApiClient from the scope's Context and Moshi instances,
 * ignoring any passed parameters.
 */
package com.landenia.di

import android.content.Context
import com.landenia.api.ApiClient
import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiClientFactory : Function2<Scope, ParametersHolder, ApiClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ApiClient(scope.get(Context::class), scope.get(Moshi::class))
}
