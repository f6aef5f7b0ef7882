/*
 * Creates a FirmwareUpgradeViewModel with two dependencies looked up in the scope, so both must be
 * registered in a Koin module.
 */
package com.landenia.di

import com.landenia.firmwareupgrade.FirmwareUpgradeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirmwareUpgradeViewModelDefinition : Function2<Scope, ParametersHolder, FirmwareUpgradeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FirmwareUpgradeViewModel =
        FirmwareUpgradeViewModel(scope.get(), scope.get())
}
