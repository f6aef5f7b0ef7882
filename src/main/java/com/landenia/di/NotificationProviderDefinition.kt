/*
 * Creates the NotificationProvider using the Android context that is registered with Koin.
 */
package com.landenia.di

import com.landenia.service.NotificationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationProviderDefinition : Function2<Scope, ParametersHolder, NotificationProvider> {
    /**
     * androidContext() only works if Koin was started with an Android context; otherwise the call
     * throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationProvider =
        NotificationProvider(scope.androidContext())
}
