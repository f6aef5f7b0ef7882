/*
 * Builds a SettingsViewModel from three dependencies resolved from the scope, so each of their
 * types must be registered with Koin.
 */
package com.landenia.di

import com.landenia.settings.ui.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingsViewModel =
        SettingsViewModel(scope.get(), scope.get(), scope.get())
}
