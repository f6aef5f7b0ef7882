// Stands in for com.welie.blessed.BluetoothCentralManager and BluetoothCentralManagerCallback
// (blessed-android, served by no registry): scanning and connecting over Android's own
// android.bluetooth classes, only the members this app calls, written from its callers.
package com.welie.blessed

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** Receives the central's events on the handler given to [BluetoothCentralManager]. */
open class BluetoothCentralManagerCallback {
    open fun onDiscoveredPeripheral(peripheral: BluetoothPeripheral, scanResult: ScanResult) {}
    open fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {}
    open fun onConnectionFailed(peripheral: BluetoothPeripheral, status: HciStatus) {}
    open fun onDisconnectedPeripheral(peripheral: BluetoothPeripheral, status: HciStatus) {}
    open fun onScanFailed(scanFailure: ScanFailure) {}
}

@SuppressLint("MissingPermission")
class BluetoothCentralManager(
    internal val context: Context,
    internal val callback: BluetoothCentralManagerCallback,
    internal val handler: Handler
) {
    private val adapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
    private val peripherals = ConcurrentHashMap<String, BluetoothPeripheral>()
    private var logging = true

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handler.post { callback.onDiscoveredPeripheral(getPeripheral(result.device.address), result) }
        }

        override fun onScanFailed(errorCode: Int) {
            log("scan failed: $errorCode")
            handler.post { callback.onScanFailed(ScanFailure.fromValue(errorCode)) }
        }
    }

    /** Reports every advertising peripheral that matches one of [filters]. */
    fun scanForPeripheralsUsingFilters(filters: List<ScanFilter?>) {
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        adapter.bluetoothLeScanner?.startScan(filters, settings, scanCallback)
    }

    fun stopScan() {
        adapter.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /** One peripheral object per address, so every caller sees the same state. */
    fun getPeripheral(peripheralAddress: String): BluetoothPeripheral =
        peripherals.getOrPut(peripheralAddress) {
            BluetoothPeripheral(this, adapter.getRemoteDevice(peripheralAddress))
        }

    /** Connects whenever the peripheral comes into range; ignored while it connects or is connected. */
    fun autoConnectPeripheral(peripheral: BluetoothPeripheral, peripheralCallback: BluetoothPeripheralCallback) {
        peripheral.connect(true, peripheralCallback)
    }

    fun cancelConnection(peripheral: BluetoothPeripheral) {
        peripheral.cancelConnection()
    }

    fun disableLogging() {
        logging = false
    }

    internal fun log(message: String) {
        if (logging) Log.d("BluetoothCentral", message)
    }
}
