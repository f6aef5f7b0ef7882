/*
 * Holds the discovery screen's state: the scan status, the ticked device addresses and their
 * count. pairableDevices turns BluetoothManager's discovered-device map into recycler items whose
 * toggle calls onToggleDevice. That method edits devicesToConnect and posts its new size to
 * selectedDevices. checkBluetoothEnabled either scans through discoverDevices or reports
 * BLUETOOTH_ENABLING.
 */
package com.landenia.connection.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landenia.bluetooth.BluetoothManager
import com.landenia.connection.discover.viewmodels.BTPeripheralViewModel
import com.landenia.extensions.addIfNotInList
import com.landenia.extensions.toLiveData
import com.landenia.recycler.RecyclerItem
import com.welie.blessed.BluetoothPeripheral
import kotlinx.coroutines.launch

class ConnectionDiscoverViewModel(private val bluetoothManager: BluetoothManager) : ViewModel() {
    private val _discoverStatus = MutableLiveData<DiscoverStatus>()
    val discoverStatus = _discoverStatus.toLiveData()

    private val _selectedDevices = MutableLiveData(0)
    val selectedDevices = _selectedDevices.toLiveData()

    /**
     * This is a plain list that the fragment reads when Connect is clicked. Its changes are
     * announced only through _selectedDevices.
     */
    val devicesToConnect = mutableListOf<String>()

    /**
     * Each emission of the discovered map is rebuilt into a new list, with one item per entry.
     */
    var pairableDevices: LiveData<List<RecyclerItem>> = bluetoothManager
            .discoveredDevices
            .map { map ->
                map.map { entry -> BTPeripheralViewModel(entry.value.device, this::onToggleDevice).toRecyclerItem() }
            }

    fun discoverDevices() {
        viewModelScope.launch {
            // The status is posted before the scan starts.
            _discoverStatus.postValue(DiscoverStatus.DISCOVER_DEVICES)
            bluetoothManager.startScan()
        }
    }

    fun checkBluetoothEnabled() {
        if (bluetoothManager.isBluetoothEnabled())
            discoverDevices()
        else
            _discoverStatus.postValue(DiscoverStatus.BLUETOOTH_ENABLING)
    }

    private fun onToggleDevice(device: BluetoothPeripheral, selection: Boolean) {
        if(selection)
            devicesToConnect.addIfNotInList(device.address)
        else
            devicesToConnect.remove(device.address)

        // The list size is posted after each change: ticking two devices and then unticking one
        // posts 1.
        _selectedDevices.postValue(devicesToConnect.size)
    }

    fun stopDiscover() {
        // The count is cleared with the address list, so Connect is disabled again until a device
        // is ticked in the new scan.
        devicesToConnect.clear()
        _selectedDevices.postValue(0)
        bluetoothManager.stopScan()
    }
}
