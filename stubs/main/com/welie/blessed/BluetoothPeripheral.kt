// Stands in for com.welie.blessed.BluetoothPeripheral and BluetoothPeripheralCallback
// (blessed-android, served by no registry): one remote device over Android's BluetoothGatt, with a
// queue that runs one GATT command at a time; only the members this app calls, written from its
// callers.
package com.welie.blessed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Build
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/** Receives a peripheral's events on the central's handler. */
open class BluetoothPeripheralCallback {
    open fun onCharacteristicUpdate(
        peripheral: BluetoothPeripheral,
        value: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus
    ) {}
}

@SuppressLint("MissingPermission")
class BluetoothPeripheral internal constructor(
    private val central: BluetoothCentralManager,
    private val device: BluetoothDevice
) {
    val address: String get() = device.address
    val name: String get() = device.name ?: ""

    @Volatile
    var state = ConnectionState.DISCONNECTED
        private set

    /** ATT MTU of the link; 23 until a larger one is agreed. */
    @Volatile
    var currentMtu = DEFAULT_MTU
        private set

    private val handler = central.handler
    private var callback = BluetoothPeripheralCallback()
    @Volatile
    private var gatt: BluetoothGatt? = null

    // Commands are queued from any thread and run one at a time on the handler; each one starts a
    // GATT operation and the matching GATT callback completes it.
    private val commands = ConcurrentLinkedQueue<(BluetoothGatt) -> Boolean>()
    private var commandRunning = false

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            onGatt(gatt) { connectionStateChanged(status, newState) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            onGatt(gatt) {
                completeCommand()
                if (status == BluetoothGatt.GATT_SUCCESS) central.callback.onConnectedPeripheral(this@BluetoothPeripheral)
                else gatt.disconnect()
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int
        ) {
            onGatt(gatt) { characteristicRead(characteristic, value, status) }
        }

        @Deprecated("Called before Android 13")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value ?: ByteArray(0)
            onGatt(gatt) { characteristicRead(characteristic, value, status) }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            onGatt(gatt) { completeCommand() }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            onGatt(gatt) {
                if (status == BluetoothGatt.GATT_SUCCESS) currentMtu = mtu
                completeCommand()
            }
        }
    }

    /** Runs [block] on the handler, for events of the current connection only. */
    private fun onGatt(gatt: BluetoothGatt, block: () -> Unit) {
        handler.post { if (gatt === this.gatt) block() }
    }

    @Synchronized
    internal fun connect(autoConnect: Boolean, peripheralCallback: BluetoothPeripheralCallback) {
        if (state != ConnectionState.DISCONNECTED) return
        callback = peripheralCallback
        state = ConnectionState.CONNECTING
        central.log("connect $address")
        handler.post {
            gatt = device.connectGatt(central.context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
        }
    }

    internal fun cancelConnection() {
        handler.post {
            val gatt = gatt ?: return@post
            if (state == ConnectionState.CONNECTED) {
                state = ConnectionState.DISCONNECTING
                gatt.disconnect()
            } else {
                closed()
                central.callback.onDisconnectedPeripheral(this, HciStatus.SUCCESS)
            }
        }
    }

    private fun connectionStateChanged(status: Int, newState: Int) {
        central.log("$address: state $newState, status $status")
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            state = ConnectionState.CONNECTED
            enqueue { it.discoverServices() }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            val wasConnecting = state == ConnectionState.CONNECTING
            closed()
            if (wasConnecting) central.callback.onConnectionFailed(this, HciStatus.fromValue(status))
            else central.callback.onDisconnectedPeripheral(this, HciStatus.fromValue(status))
        }
    }

    private fun closed() {
        gatt?.close()
        gatt = null
        commands.clear()
        commandRunning = false
        currentMtu = DEFAULT_MTU
        state = ConnectionState.DISCONNECTED
    }

    private fun characteristicRead(characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        // The characteristic carries the value as well, as in Android's legacy callback, for
        // callers that parse it with getIntValue.
        if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value = value
        callback.onCharacteristicUpdate(this, value, characteristic, GattStatus.fromValue(status))
        completeCommand()
    }

    private fun enqueue(command: (BluetoothGatt) -> Boolean): Boolean {
        if (state != ConnectionState.CONNECTED) return false
        commands.add(command)
        handler.post { nextCommand() }
        return true
    }

    private fun nextCommand() {
        if (commandRunning) return
        val gatt = gatt ?: return
        val command = commands.poll() ?: return
        commandRunning = true
        // a command that cannot start is skipped
        if (!command(gatt)) completeCommand()
    }

    private fun completeCommand() {
        commandRunning = false
        handler.post { nextCommand() }
    }

    fun getService(serviceUUID: UUID): BluetoothGattService? = gatt?.getService(serviceUUID)

    fun getCharacteristic(serviceUUID: UUID, characteristicUUID: UUID): BluetoothGattCharacteristic? =
        getService(serviceUUID)?.getCharacteristic(characteristicUUID)

    /** Queues a read; the value arrives in [BluetoothPeripheralCallback.onCharacteristicUpdate]. */
    fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean =
        enqueue { it.readCharacteristic(characteristic) }

    /** Queues a write of a copy of [value]; false when not connected. */
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray, writeType: WriteType): Boolean {
        val bytes = value.copyOf()
        return enqueue { gatt ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeCharacteristic(characteristic, bytes, writeType.writeType) == BluetoothGatt.GATT_SUCCESS
            } else {
                characteristic.writeType = writeType.writeType
                characteristic.value = bytes
                gatt.writeCharacteristic(characteristic)
            }
        }
    }

    fun writeCharacteristic(serviceUUID: UUID, characteristicUUID: UUID, value: ByteArray, writeType: WriteType): Boolean =
        getCharacteristic(serviceUUID, characteristicUUID)?.let { writeCharacteristic(it, value, writeType) } ?: false

    fun requestMtu(mtu: Int): Boolean = enqueue { it.requestMtu(mtu) }

    /** Largest value one write can carry: the MTU less the 3-byte ATT header, or 512 with response. */
    fun getMaximumWriteValueLength(writeType: WriteType): Int =
        if (writeType == WriteType.WITH_RESPONSE) MAX_ATTRIBUTE_LENGTH else currentMtu - 3

    companion object {
        private const val DEFAULT_MTU = 23
        private const val MAX_ATTRIBUTE_LENGTH = 512
    }
}
