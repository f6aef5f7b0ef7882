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
import com.landenia.service.NotificationProvider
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
     * Each single is created once per Koin container, on first request, and then shared by
     * everyone who asks for it.
     */
    val modules = module {
        single { BluetoothManager(get(), get()) }
        single { BluetoothStateReceiver() }
        single { LicenseUtil(androidContext()) }
        single { DeviceStorage(get()) }
        single { GrillStorage(get(), get()) }
        single { PresetsManager(get(), get(), get()) }
        single { NotificationProvider() }
        single { GrillController(get(), get(), get(), get(), get(), get()) }
        single { NotificationPermissionManager(androidContext()) }
        single { ZombieServiceDetector(get()) }
        single { PIDController(get(), get(), get()) }
        single { UrlHelper(androidContext()) }
        single { WarnProvider(get()) }
        single { FirmwareUpgradeManager(get(), get()) }

        // History
        single { HistoryRepository(get()) }
        single { HistoryUseCase(get()) }

        // ViewModel
        viewModel {
            // ViewModel definitions are scoped to the owning screen, not shared app-wide like the
            // singles above.
            TabPresetsViewModel(get())
        }

        // The caller must pass parametersOf(presetId, presetType) in this order. Koin destructures
        // the parameters by position, so a missing or swapped value fails when the ViewModel is
        // created.
        viewModel { (presetId: UUID, presetType: PresetType) ->
            PresetDetailViewModel(presetId, presetType, get())
        }

        // Only the preset id is passed at the call site. Every other constructor argument is
        // resolved from this module by type.
        viewModel { (presetId: UUID) ->
            IntervalsViewModel(presetId, get())
        }
    }
}
