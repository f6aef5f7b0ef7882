/*
 * Creates a DeviceListViewModel whose three constructor arguments are each resolved from the
 * scope.
 */
package com.landenia.di

import com.landenia.devicelist.DeviceListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceListViewModelDefinition : Function2<Scope, ParametersHolder, DeviceListViewModel> {
    /**
     * Each get() infers the type it requests from the matching constructor parameter; parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeviceListViewModel =
        DeviceListViewModel(scope.get(), scope.get(), scope.get())
}
