package com.landenia.di

import com.landenia.api.ApiClient
import com.landenia.bluetooth.BluetoothManager
import com.landenia.connection.discover.ConnectionDiscoverViewModel
import com.landenia.connection.manufacturer.ConnectionManufacturersViewModel
import com.landenia.connection.pairing.ConnectionPairingViewModel
import com.landenia.connection.series.ConnectionSeriesViewModel
import com.landenia.data.JsonDb
import com.landenia.data.ObjectBox
import com.landenia.debug.DebugViewModel
import com.landenia.devicelist.DeviceListViewModel
import com.landenia.enginetest.EngineTestViewModel
import com.landenia.firmwareupgrade.FirmwareUpgradeManager
import com.landenia.firmwareupgrade.FirmwareUpgradeViewModel
import com.landenia.history.HistoryViewModel
import com.landenia.history.data.HistoryRepository
import com.landenia.history.data.HistoryUseCase
import com.landenia.history.detail.HistoryDetailViewModel
import com.landenia.home.HomeViewModel
import com.landenia.managers.NotificationPermissionManager
import com.landenia.preheat.PreheatViewModel
import com.landenia.presets.PresetsManager
import com.landenia.presets.detail.PresetDetailViewModel
import com.landenia.presets.detail.interval.IntervalsViewModel
import com.landenia.presets.tabs.presets.TabPresetsViewModel
import com.landenia.receivers.BluetoothStateReceiver
import com.landenia.service.GrillController
import com.landenia.service.NotificationProvider
import com.landenia.service.PIDController
import com.landenia.service.WarnProvider
import com.landenia.service.ZombieServiceDetector
import com.landenia.settings.ui.SettingsViewModel
import com.landenia.storage.DeviceStorage
import com.landenia.storage.GrillStorage
import com.landenia.ui.licenses.LicenseUtil
import com.landenia.ui.licenses.LicensesViewModel
import com.landenia.utils.FormatHelper
import com.landenia.utils.GrillConnectionHelper
import com.landenia.utils.UrlHelper
import com.squareup.moshi.Moshi
import org.koin.dsl.module

/**
 * Holds the single Koin module for the app; it only takes effect once this module is loaded into a
 * Koin start call.
 */
object DI {
    /**
     * Koin resolves definitions lazily when they are requested, so the order of entries here does
     * not set creation order.
     */
    val modules = module {
        // Each single is created once, on first request, and then shared by every caller in the
        // same Koin container.
        single { UrlHelper() }
        single { LicenseUtil() }
        single { NotificationProvider() }
        single { GrillConnectionHelper() }
        // Built with no custom adapters, so this Moshi instance only handles the types the library
        // supports out of the box.
        single { Moshi.Builder().build() }
        single { ObjectBox() }
        single { JsonDb() }
        single { ApiClient() }
        single { FormatHelper() }
        single { DeviceStorage() }
        single { GrillStorage() }
        single { BluetoothManager() }
        single { PresetsManager() }
        single { WarnProvider() }
        single { PIDController() }
        single { GrillController() }
        single { HistoryRepository() }
        single { HistoryUseCase() }
        single { ZombieServiceDetector() }
        single { BluetoothStateReceiver() }
        single { FirmwareUpgradeManager() }
        single { NotificationPermissionManager() }

        // Each factory returns a new instance per request, so view models registered here never
        // share state between screens.
        factory { TabPresetsViewModel() }
        factory { PresetDetailViewModel() }
        factory { IntervalsViewModel() }
        factory { PreheatViewModel() }
        factory { HomeViewModel() }
        factory { DeviceListViewModel() }
        factory { EngineTestViewModel() }
        factory { DebugViewModel() }
        factory { HistoryViewModel() }
        factory { HistoryDetailViewModel() }
        factory { SettingsViewModel() }
        factory { LicensesViewModel() }
        factory { ConnectionManufacturersViewModel() }
        factory { ConnectionSeriesViewModel() }
        factory { ConnectionPairingViewModel() }
        factory { ConnectionDiscoverViewModel() }
        factory { FirmwareUpgradeViewModel() }
    }
}
