/*
 * Builds the rows of the settings screen and turns clicks on them into one-shot events for the
 * screen. The active grill flow, the connected-devices LiveData and the firmware-update flag are
 * merged into a ListData value. processData turns each ListData into a new list: a grill section,
 * then a devices section, then a fixed tail of settings, help, credit and (in test builds) debug
 * rows. Each row carries one of this class's click handlers, which post to one of four
 * SingleLiveEvent channels exposed as read-only LiveData.
 */
package com.landenia.settings.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import com.landenia.BuildConfig
import com.landenia.R
import com.landenia.adapter.MultiViewItem
import com.landenia.api.models.Grill
import com.landenia.extensions.combineWith
import com.landenia.extensions.toLiveData
import com.landenia.firmwareupgrade.FirmwareUpgradeManager
import com.landenia.settings.language.LanguageUtils
import com.landenia.settings.models.SettingsActiveGrill
import com.landenia.settings.models.SettingsConnectedDevices
import com.landenia.settings.models.SettingsCreditItem
import com.landenia.settings.models.SettingsDividerItem
import com.landenia.settings.models.SettingsHeaderItem
import com.landenia.settings.models.SettingsListItem
import com.landenia.storage.GrillStorage
import com.landenia.utils.GrillConnectionHelper
import com.landenia.utils.SingleLiveEvent
import com.landenia.warnings.Warning
import kotlinx.coroutines.flow.distinctUntilChanged

class SettingsViewModel(
        activeGrillStorage: GrillStorage,
        private val grillConnectionHelper: GrillConnectionHelper,
        firmwareUpgradeManager: FirmwareUpgradeManager
) : ViewModel() {

    /**
     * Fed only by onWarningItemClick, which is reachable from the test-build warning rows.
     */
    private val _warningEvent = SingleLiveEvent<Warning>()
    val warningEvent = _warningEvent.toLiveData()

    private val _actionEvent = SingleLiveEvent<ActionEvent>()
    val actionEvent = _actionEvent.toLiveData()

    private val _navDirections = SingleLiveEvent<NavDirections>()
    val navDirections = _navDirections.toLiveData()

    private val _crashEvent = SingleLiveEvent<Boolean>()
    val crashEvent = _crashEvent.toLiveData()

    /**
     * distinctUntilChanged drops repeated equal grill values before conversion to LiveData. The
     * device list is reduced to its size, with a null list counting as 0. The combined values can
     * themselves be null, as the ?. calls show, so ListData keeps every field nullable and
     * processData supplies the defaults.
     */
    val listItems: LiveData<List<MultiViewItem<*>>> = activeGrillStorage.activeGrill
            .distinctUntilChanged().asLiveData()
            .combineWith(grillConnectionHelper.connectedDevices) { activeGrill, devices -> activeGrill to (devices?.size ?: 0) }
            .combineWith(firmwareUpgradeManager.hasUpdates) { grillAndDeviceCount, hasUpdates ->
                ListData(
                        grillAndDeviceCount?.first,
                        grillAndDeviceCount?.second,
                        hasUpdates
                )
            }
            .map { processData(it) }

    /**
     * Built once when the view model is created and appended to every rebuilt list. The language
     * subtitle is therefore read from the current locale only once.
     */
    private val itemList = mutableListOf<MultiViewItem<*>>(
            SettingsHeaderItem(R.string.setting_header_settings),
            SettingsListItem(R.drawable.icon_language, R.string.title_language, LanguageUtils.getCurrentLocale().displayLanguage, this::onSettingsItemClick),
        SettingsHeaderItem(R.string.setting_header_help),
            SettingsListItem(R.drawable.icon_info, R.string.title_information, onClickListener = this::onSettingsItemClick),
            SettingsListItem(R.drawable.icon_privacy, R.string.title_privacy, onClickListener = this::onSettingsItemClick),
            SettingsListItem(R.drawable.icon_libraries, R.string.title_libraries, onClickListener = this::onSettingsItemClick),
            SettingsDividerItem(),
            SettingsCreditItem()
    ).also {
        // Test rows go after the credit item, so they always close the list.
        it.addAll(getTestItems())
    }

    /**
     * In TEST_APP builds this returns the send-log row, a warnings header and then one row per
     * Warning value in enum order. Every other build gets nothing.
     */
    private fun getTestItems(): List<MultiViewItem<*>> = if (BuildConfig.TEST_APP) {
        mutableListOf<MultiViewItem<*>>(
                SettingsListItem(R.drawable.icon_bug, R.string.send_log, onClickListener = this::onSettingsItemClick),
                SettingsHeaderItem(R.string.setting_header_warnings)
        ).also { list ->
            list.addAll(Warning.values().toList().map { warning ->
                SettingsListItem(R.drawable.icon_warning, warning.title, onClickListener = this::onWarningItemClick)
            })
        }
    } else {
        emptyList()
    }

    /**
     * Example: with no grill, three devices and hasUpdates null, the result is devices header,
     * devices row (3, false), delete-devices row, then itemList. With zero devices the delete row
     * is left out.
     */
    private fun processData(listData: ListData): List<MultiViewItem<*>> {
        val items = mutableListOf<MultiViewItem<*>>()
        // The grill header and row appear only when both the pair and its grill are non-null. A
        // null second value becomes 0.
        if (listData.activeGrill != null) {
            listData.activeGrill.first?.let { grill -> //don't add header if no active grill
                items.add(SettingsHeaderItem(R.string.setting_header_grill))
                items.add(SettingsActiveGrill(grill, listData.activeGrill.second
                        ?: 0) {
                    onChangeGrillClick()
                })
            }
        }
        // A null count is treated as 0 and a null update flag as false.
        val deviceCount = listData.connectedDevices ?: 0
        val connectedDevices = SettingsConnectedDevices(
                deviceCount,
                { onConnectedDevicesClick() },
                listData.hasUpdates ?: false
        )
        items.add(SettingsHeaderItem(R.string.setting_header_devices))
        items.add(connectedDevices)
        // Offering to delete devices only makes sense when at least one is connected.
        if (deviceCount > 0) {
            items.add(SettingsListItem(R.drawable.icon_delete,
                    R.string.setting_delete_devices,
                    onClickListener = this::onSettingsItemClick))
        }
        // The same item instances from itemList are reused in every emitted list.
        items.addAll(itemList)
        return items
    }

    /**
     * The delete-devices row only posts CLEAR_DEVICES_REQUEST. The actual disconnect happens here,
     * when the screen calls this.
     */
    fun clearDevices() {
        grillConnectionHelper.disconnectAll()
    }

    data class ListData(
            val activeGrill: Pair<Grill?, Int?>?,
            val connectedDevices: Int?,
            val hasUpdates: Boolean?
    )

    /**
     * Rows are told apart by their title string resource. A title with no branch is ignored.
     * postValue hands the value to the main thread asynchronously.
     */
    internal fun onSettingsItemClick(settingsListItem: SettingsListItem) {
        when (settingsListItem.titleResource) {
            R.string.title_libraries -> {
                _navDirections.postValue(SettingsFragmentDirections.actSettingsToLicenses())
            }
            R.string.title_information -> {
                _actionEvent.postValue(ActionEvent.OPEN_IMPRINT)
            }
            R.string.title_language -> {
                _actionEvent.postValue(ActionEvent.SELECT_LANGUAGE)
            }
            R.string.title_privacy -> {
                _actionEvent.postValue(ActionEvent.OPEN_PRIVACY_POLICY)
            }
            // Posts true on the crash channel rather than an action event.
            R.string.send_log -> {
                _crashEvent.postValue(true)
            }
            R.string.setting_delete_devices -> {
                _actionEvent.postValue(ActionEvent.CLEAR_DEVICES_REQUEST)
            }
        }
    }

    /**
     * Finds the Warning whose title matches the row's title; the first matching branch wins. A
     * title that matches no branch posts nothing.
     */
    internal fun onWarningItemClick(settingsListItem: SettingsListItem) {
        with(settingsListItem.titleResource) {
            when {
                this == Warning.FAT_BURN.title -> {
                    _warningEvent.postValue(Warning.FAT_BURN)
                }
                this == Warning.GAS_EMPTY.title -> {
                    _warningEvent.postValue(Warning.GAS_EMPTY)
                }
                this == Warning.CONNECTION_LOST.title -> {
                    _warningEvent.postValue(Warning.CONNECTION_LOST)
                }
                this == Warning.TEMPERATURE_SENSOR_MISSING.title -> {
                    _warningEvent.postValue(Warning.TEMPERATURE_SENSOR_MISSING)
                }
                this == Warning.TEMPERATURE_SENSOR_UNSUPPORTED.title -> {
                    _warningEvent.postValue(Warning.TEMPERATURE_SENSOR_UNSUPPORTED)
                }
                this == Warning.CORE_TEMPERATURE_SENSOR_MISSING.title -> {
                    _warningEvent.postValue(Warning.CORE_TEMPERATURE_SENSOR_MISSING)
                }
                this == Warning.SMARTPHONE_BATTERY_LOW.title -> {
                    _warningEvent.postValue(Warning.SMARTPHONE_BATTERY_LOW)
                }
                this == Warning.CTRL_DEVICE_BATTERY_LOW.title -> {
                    _warningEvent.postValue(Warning.CTRL_DEVICE_BATTERY_LOW)
                }
                this == Warning.PREHEATING_COMPLETE.title -> {
                    _warningEvent.postValue(Warning.PREHEATING_COMPLETE)
                }
                this == Warning.CONNECTION_RESUMED.title -> {
                    _warningEvent.postValue(Warning.CONNECTION_RESUMED)
                }
                this == Warning.FINISH.title -> {
                    _warningEvent.postValue(Warning.FINISH)
                }
            }
        }
    }

    /**
     * Fired by the connected-devices row built in processData.
     */
    internal fun onConnectedDevicesClick() {
        _actionEvent.postValue(ActionEvent.SHOW_DEVICES)
    }

    /**
     * Fired by the active-grill row built in processData, and passes true as the navigation
     * argument.
     */
    internal fun onChangeGrillClick() {
        _navDirections.postValue(SettingsFragmentDirections.actSettingsToConnection(true))
    }
}
