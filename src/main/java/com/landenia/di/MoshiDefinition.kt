/*
 * Supplies the app's Moshi JSON instance with Kotlin reflection support and UUID handling
 * registered.
 */
package com.landenia.di

import com.landenia.utils.MoshiUUIDAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoshiDefinition : Function2<Scope, ParametersHolder, Moshi> {
    /**
     * Moshi consults added adapters in the order they were added, so the reflection factory is
     * asked before the UUID adapter.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Moshi =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).add(MoshiUUIDAdapter()).build()
}
