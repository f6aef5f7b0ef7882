/*
 * Declares the app's Koin dependency graph: shared singletons for storage, Bluetooth, presets,
 * grill control, history and firmware upgrade, plus the factories for every screen's ViewModel.
 * Some entries are built inline from their constructors; others are passed as named definition
 * objects. Each constructor's get() calls are resolved by type against the same graph when that
 * object is first requested.
 */
package com.landenia.di

import com.landenia.bluetooth.BluetoothManager
import com.landenia.firmwareupgrade.FirmwareUpgradeManager
import com.landenia.history.data.HistoryRepository
import com.landenia.history.data.HistoryUseCase
import com.landenia.managers.NotificationPermissionManager
import com.landenia.models.PresetType
import com.landenia.presets.PresetsManager
import com.landenia.presets.detail.PresetDetailViewModel
import com.landenia.presets.detail.interval.IntervalsViewModel
import com.landenia.presets.tabs.presets.TabPresetsViewModel
import com.landenia.receivers.BluetoothStateReceiver
import com.landenia.service.GrillController
import com.landenia.service.PIDController
import com.landenia.service.WarnProvider
import com.landenia.service.ZombieServiceDetector
import com.landenia.storage.DeviceStorage
import com.landenia.storage.GrillStorage
import com.landenia.ui.licenses.LicenseUtil
import com.landenia.utils.UrlHelper
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object DI {
    /**
     * Declaration order here is not construction order: each single is built lazily on its first
     * request, so a missing or circular dependency only fails at runtime.
     */
    val modules = module {
        single { UrlHelper(androidContext()) }
        single { LicenseUtil(androidContext()) }
        single(definition = NotificationProviderDefinition)
        single(definition = GrillConnectionHelperDefinition)
        // KotlinJsonAdapterFactory and MoshiUUIDAdapter, see MoshiDefinition.
        single(definition = MoshiDefinition)
        single(definition = ObjectBoxDefinition)
        single(definition = JsonDbFactory)
        single(definition = ApiClientFactory)
        single(definition = FormatHelperFactory)
        // Each get() is matched by parameter type, so every constructor argument type needs a
        // definition in this graph.
        single { DeviceStorage(get()) }
        single { GrillStorage(get(), get()) }
        single { BluetoothManager(get(), get()) }
        single { PresetsManager(get(), get(), get()) }
        single { WarnProvider(get()) }
        single { PIDController(get(), get(), get()) }
        single { GrillController(get(), get(), get(), get(), get(), get()) }
        single { HistoryRepository(get()) }
        single { HistoryUseCase(get()) }
        single { ZombieServiceDetector(get()) }
        single { BluetoothStateReceiver() }
        single { FirmwareUpgradeManager(get(), get()) }
        single { NotificationPermissionManager(androidContext()) }

        // viewModel entries give one instance per ViewModelStoreOwner, kept across configuration
        // changes, not app-wide singletons.
        viewModel { TabPresetsViewModel(get()) }
        // The parameters come from parametersOf at the injection site and are destructured by
        // position, so callers must pass the UUID first and then a PresetType or null.
        viewModel { (presetId: UUID, presetType: PresetType?) ->
            PresetDetailViewModel(presetId, presetType, get())
        }
        // This one takes only the preset UUID as its single injected parameter.
        viewModel { (presetId: UUID) ->
            IntervalsViewModel(presetId, get())
        }
        viewModel(definition = PreheatViewModelDefinition)
        viewModel(definition = HomeViewModelDefinition)
        viewModel(definition = DeviceListViewModelDefinition)
        viewModel(definition = EngineTestViewModelDefinition)
        viewModel(definition = DebugViewModelDefinition)
        viewModel(definition = HistoryViewModelDefinition)
        viewModel(definition = HistoryDetailViewModelDefinition)
        viewModel(definition = SettingsViewModelDefinition)
        viewModel(definition = LicensesViewModelDefinition)
        viewModel(definition = ConnectionManufacturersViewModelDefinition)
        viewModel(definition = ConnectionSeriesViewModelDefinition)
        viewModel(definition = ConnectionPairingViewModelDefinition)
        viewModel(definition = ConnectionDiscoverViewModelDefinition)
        viewModel(definition = FirmwareUpgradeViewModelDefinition)
    }
}
