/*
 * Connects to each given Bluetooth address one after another and publishes a progress text plus an
 * overall ConnectionStatus. Each connect callback starts the next index, so only the last callback
 * runs finishConnection, which sorts the outcome into success, partial or failure.
 */
package com.landenia.connection.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landenia.bluetooth.BluetoothManager
import com.landenia.extensions.toLiveData

import timber.log.Timber

class ConnectionPairingViewModel(
    private val devicesToConnect: Array<String>,
    private val bluetoothManager: BluetoothManager
): ViewModel() {
    private val _status = MutableLiveData<String>()
    val status = _status.toLiveData()

    private val _connectionStatus = MutableLiveData<ConnectionStatus>(ConnectionStatus.CONNECTING)
    val connectionStatus = _connectionStatus.toLiveData()

    private lateinit var connectedDevices: MutableSet<String>
    private var failCount = 0

    init {
        // With an empty address array getOrNull(0) returns null, nothing is started and the status
        // stays CONNECTING.
        connectDevice(0)
        connectedDevices = mutableSetOf()
    }

    fun retryConnection() {
        connectDevice(0)
    }

    private fun connectDevice(index: Int) {
        val deviceAddress = devicesToConnect.getOrNull(index)
        if (deviceAddress != null) {
            _connectionStatus.postValue(ConnectionStatus.CONNECTING)
            // The progress text counts devices from 1, so index 0 shows device 1.
            _status.postValue("Grill Control Gerät ${index + 1} wird verbunden...")
            Timber.d("connectByAddress: %s", deviceAddress)
            bluetoothManager.connectByAddress(deviceAddress) { wasSuccess ->
                Timber.d("connection? successful = %s", wasSuccess)
                if (!wasSuccess) {
                    failCount++
                } else {
                    connectedDevices.add(deviceAddress)
                }
                // For three addresses, indexes 0, 1 and 2 run in turn, and only the callback for
                // index 2 finishes.
                if (index < devicesToConnect.size - 1) {
                    connectDevice(index + 1)
                } else {
                    finishConnection()
                }
            }
        }
    }

    private fun finishConnection() {
        bluetoothManager.reconnect()
        bluetoothManager.clearConnectionListener()

        // Example: three addresses with two connected and one failure give PARTIAL; zero connected
        // gives FAILED.
        if (connectedDevices.size == devicesToConnect.size) {
            _connectionStatus.postValue(ConnectionStatus.SUCCESS)
        } else if (connectedDevices.size > 0 && failCount > 0) {
            _connectionStatus.postValue(ConnectionStatus.PARTIAL)
        } else {
            _connectionStatus.postValue(ConnectionStatus.FAILED)
        }
    }

    enum class ConnectionStatus {
        SUCCESS,
        FAILED,
        PARTIAL,
        CONNECTING,
    }
}
