/*
 * Builds the device list by combining the connected devices with whether a grill connection has
 * started, turning each device into a list item with its firmware update status. Clicks on an item
 * post to single-shot events that the sheet observes.
 */
package com.landenia.devicelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landenia.base.models.CtrlDevice
import com.landenia.bluetooth.BluetoothManager
import com.landenia.bluetooth.models.CtrlDeviceViewModel
import com.landenia.extensions.combineWith
import com.landenia.extensions.toLiveData
import com.landenia.firmwareupgrade.FirmwareUpgradeManager
import com.landenia.firmwareupgrade.models.FirmwareInfo
import com.landenia.recycler.RecyclerItem
import com.landenia.utils.GrillConnectionHelper
import com.landenia.utils.SingleLiveEvent

class DeviceListViewModel(
    bluetoothManager: BluetoothManager,
    grillConnectionHelper: GrillConnectionHelper,
    firmwareUpgradeManager: FirmwareUpgradeManager
) : ViewModel() {

    private val _initEngineTest: SingleLiveEvent<String> = SingleLiveEvent()
    val initEngineTest = _initEngineTest.toLiveData()

    private val _updateEvent: SingleLiveEvent<Pair<CtrlDevice, FirmwareInfo.UpdateAvailable>> = SingleLiveEvent()
    val updateEvent = _updateEvent.toLiveData()

    /**
     * A null device list gives null items, and a null start flag counts as not started, so testing
     * is then allowed.
     */
    val items: LiveData<List<RecyclerItem>?> = bluetoothManager.connectedDevices.combineWith(grillConnectionHelper.hasStarted) { devices, hasStarted ->
        devices?.map {
            CtrlDeviceViewModel(
                ctrlDevice = it,
                canTest = !(hasStarted ?: false),
                onEngineTestClick = { _initEngineTest.postValue(it.mac) },
                firmwareInfo = firmwareUpgradeManager.checkUpdate(it),
                onUpdateClick = { device, info -> _updateEvent.postValue(device to info) }
            ).toRecyclerItem()
        }
    }

    /**
     * Counts connected devices from the device list alone, without the start flag.
     */
    val itemCount: LiveData<Int> = bluetoothManager.connectedDevices.map { it.size }
}
