/*
 * Keeps BLE links to the addresses held in DeviceStorage and publishes discovered devices,
 * connected devices and a connection state as LiveData. The central's callbacks run on the main
 * looper and feed addConnectedDevice and removeConnectedDevice. A drop reconnects through
 * connectByAddress unless disconnectAll ran within the last second. Changed paired sets reach
 * connectTo through the observer that startAutoConnect registers, or through a collection started
 * when the adapter turns on. One timer polls every connected device every 2 s. Another prunes
 * stale scan results every 5 s between startScan and stopScan.
 */
package com.landenia.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.landenia.base.models.CtrlDevice
import com.landenia.bluetooth.models.DiscoveredDevice
import com.landenia.extensions.addIfNotInList
import com.landenia.extensions.toLiveData
import com.landenia.storage.DeviceStorage
import com.welie.blessed.BluetoothCentralManager
import com.welie.blessed.BluetoothCentralManagerCallback
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.BluetoothPeripheralCallback
import com.welie.blessed.GattStatus
import com.welie.blessed.HciStatus
import com.welie.blessed.ScanFailure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * Every coroutine launched here runs on dispatchers, which defaults to Dispatchers.IO, in a fresh
 * CoroutineScope that nothing else holds.
 */
class BluetoothManager(
    context: Context,
    val deviceStorage: DeviceStorage,
    private val dispatchers: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Read only by isBluetoothEnabled; scanning and connecting go through btCentralManager.
     */
    private val btAdapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter

    /**
     * Once set, it makes later startAutoConnect calls keep the existing polling schedule instead
     * of starting a second one.
     */
    private var updatePropertiesTimer: Timer? = null
    /**
     * startScan creates a fresh timer on each call, and stopScan cancels only the one stored here.
     */
    private var checkDiscoveredDevicesTimer: Timer? = null
    /**
     * Holds the collection started on adapter switch-on so that the next switch-on can cancel it
     * first.
     */
    private var storedDevicesJob: Job? = null

    // The scan callbacks (main thread) and the staleness check (timer thread) both change it.
    private val discoveredDevicesList = ConcurrentHashMap<String, DiscoveredDevice>()
    /**
     * Posted with the ConcurrentHashMap itself, not a copy, so observers hold the same map that
     * later scans and pruning keep changing.
     */
    private val _discoveredDevices =
        MutableLiveData<Map<String, DiscoveredDevice>>()
    val discoveredDevices = _discoveredDevices.toLiveData()

    /**
     * Written with setValue by add and remove (main thread) and with postValue by disconnectAll
     * and the firmware callback.
     */
    internal val _connectedDevices = MutableLiveData<List<CtrlDevice>>()
    val connectedDevices = _connectedDevices.toLiveData()

    /**
     * Becomes CONNECTING while addresses are pending and nothing is connected, and CONNECTED after
     * every add. It goes back to CONNECTING when the last device drops, and to DISCONNECTED on
     * disconnectAll.
     */
    private val _connectionState = MutableLiveData(ConnectionState.DISCONNECTED)
    val connectionState = _connectionState.toLiveData()

    /**
     * Set only by connectByAddress with a non-null callback and cleared by
     * clearConnectionListener; while it is null, a failed connection is retried.
     */
    private var connectionListener: ((connected: Boolean) -> Unit)? = null

    // a single LiveData instance so that the observer can be removed from it again
    private val pairedDevicesLiveData = deviceStorage.pairedDevices.asLiveData()

    /**
     * Forwards every emitted paired set to connectTo, which ignores null.
     */
    private var pairedDevicesObserver: Observer<Set<String>?> = object : Observer<Set<String>?> {
        override fun onChanged(t: Set<String>?) {
            connectTo(t)
        }
    }

    /**
     * Only STATE_ON leads to work: it restarts the collection of stored devices. STATE_OFF only
     * logs, and the transitional states are ignored.
     */
    private val bluetoothStateChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // A missing extra yields ERROR, which matches no branch and is dropped.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> Timber.e("Bluetooth is shut off")
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                    }

                    BluetoothAdapter.STATE_ON -> {
                        Timber.e("Bluetooth is turned on")
                        connectToStoredDevices()
                    }

                    BluetoothAdapter.STATE_TURNING_ON -> {
                    }
                }
            }
        }
    }

    /**
     * Callbacks are delivered through a main-looper Handler, which is why addConnectedDevice and
     * removeConnectedDevice may use setValue.
     */
    private val btCentralManager = BluetoothCentralManager(
        context,
        object : BluetoothCentralManagerCallback() {
            override fun onDiscoveredPeripheral(
                peripheral: BluetoothPeripheral,
                scanResult: ScanResult
            ) {
                Timber.d("onDiscoveredPeripheral\nscanResult: %s\nPeripheral: %s", scanResult, peripheral.address)

                // The first sighting stores a new entry; later sightings only refresh discoveredAt, so
                // the staleness check in startScan can drop devices that stop advertising.
                if (!discoveredDevicesList.containsKey(peripheral.address)) {
                    discoveredDevicesList[peripheral.address] = DiscoveredDevice(
                        peripheral
                    )
                } else {
                    discoveredDevicesList[peripheral.address]?.let {
                        discoveredDevicesList[peripheral.address] = it.copy(
                            discoveredAt = System.currentTimeMillis()
                        )
                    }
                }
                Timber.d("discovered: %s", discoveredDevicesList)

                _discoveredDevices.postValue(discoveredDevicesList)
            }

            override fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {
                Timber.d("onConnectedPeripheral: %s", peripheral.address)
                Timber.d("discoveredDevicesList: %s", discoveredDevicesList)
                Timber.d("peripheral.state: %s", peripheral.state)

                val address = peripheral.address
                // Only a peripheral that reports CONNECTED is persisted and tracked, but the
                // listener below is told true in either case.
                if (peripheral.state == com.welie.blessed.ConnectionState.CONNECTED) {
                    CoroutineScope(dispatchers).launch {
                        deviceStorage.addDevice(address)
                    }

                    // A device already in the list with this mac (the last match) is reused, so a
                    // reconnect keeps the same CtrlDevice object.
                    val device =
                        connectedDevices.value?.lastOrNull { it.mac == address } ?: CtrlDevice(
                            address
                        )
                    addConnectedDevice(device)

                    device.peripheral = peripheral

                    // Re-posts the unchanged list so that observers refresh when the firmware
                    // changes.
                    device.firmwareChangeCallback = {
                        _connectedDevices.postValue(_connectedDevices.value)
                    }

                    device.updateProperties(true)

                    // wait before checking whether the device is in OTA (DFU) mode
                    CoroutineScope(dispatchers).launch {
                        // If the OTA service is still absent after the delay, setInDfuMode is not
                        // called at all.
                        delay(BtUtils.DFU_MODE_CHECK_DELAY)
                        val otaService = peripheral.getService(BtUtils.OTA_SERVICE_UUID)
                        otaService?.let {
                            val dataChar = otaService.getCharacteristic(BtUtils.CHAR_OTA_DATA)

                            // DFU mode is true exactly when the OTA service exposes the OTA data
                            // characteristic.
                            val dfuMode = dataChar != null
                            Timber.d("Check OTA dfuMode value: %s", dfuMode)
                            device.setInDfuMode(dfuMode)
                        }
                    }
                }

                connectionListener?.invoke(true)
            }

            override fun onDisconnectedPeripheral(
                peripheral: BluetoothPeripheral,
                status: HciStatus
            ) {
                Timber.d("onDisconnectedPeripheral: %s", peripheral.address)

                // if user manually disconnect devices we don't try to reconnect them
                if (!isUserInitiatedDisconnect) {
                    // removeConnectedDevice also starts a new auto-connect, so each unplanned drop
                    // is followed by a reconnect attempt.
                    removeConnectedDevice(peripheral.address)
                }
            }

            override fun onScanFailed(scanFailure: ScanFailure) {
                Timber.e("onScanFailed: %s", scanFailure)
            }

            override fun onConnectionFailed(
                peripheral: BluetoothPeripheral,
                status: HciStatus
            ) {
                Timber.e("onConnectionFailed: failed to connect to %s", peripheral.address)
                // A caller that passed a callback learns of the failure and handles it. Without a
                // listener, the central is asked to auto-connect to the same address again.
                connectionListener?.invoke(false)

                if (connectionListener == null) {
                    connectByAddress(peripheral.address)
                }
            }
        },
        Handler(Looper.getMainLooper())
    )

    /**
     * It is declared after btCentralManager, but it is read only inside callbacks, which fire
     * after construction.
     */
    private var isUserInitiatedDisconnect = false

    @SuppressLint("MissingPermission")
    private val peripheralCallback: BluetoothPeripheralCallback =
        object : BluetoothPeripheralCallback() {
            override fun onCharacteristicUpdate(
                peripheral: BluetoothPeripheral,
                value: ByteArray,
                characteristic: BluetoothGattCharacteristic,
                status: GattStatus
            ) {
                // Updates go to the connected device with the same mac; updates from a peripheral
                // not in the list are dropped.
                connectedDevices.value?.find { it.mac == peripheral.address }
                    ?.processCharacteristicData(characteristic)
            }
        }

    init {
        btCentralManager.disableLogging()
        // Register for broadcasts on BluetoothAdapter state change
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(bluetoothStateChangeReceiver, filter)
    }

    /**
     * Removing before observeForever keeps a single registration of the observer, however often
     * this is called. The polling timer starts at most once.
     */
    fun startAutoConnect() {
        // First we remove the observer
        pairedDevicesLiveData.removeObserver(pairedDevicesObserver)
        // and then we set again
        pairedDevicesLiveData.observeForever(pairedDevicesObserver)

        // schedule update connected devices data
        if (updatePropertiesTimer != null) return
        updatePropertiesTimer = Timer()
        updatePropertiesTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the timer thread every UPDATE_INTERVAL ms, starting at once, and reads
                // the list's current value on each tick.
                connectedDevices.value?.forEach { device ->
                    device.updateProperties()
                }
            }
        }, 0, UPDATE_INTERVAL.toLong())
    }

    private fun connectToStoredDevices() {
        // collect the paired devices again and connect to them; the collection of an earlier
        // switch-on is cancelled, so only one runs
        storedDevicesJob?.cancel()
        // collect does not finish on its own; each emission reaches connectTo until the job is
        // cancelled.
        storedDevicesJob = CoroutineScope(dispatchers).launch {
            deviceStorage.pairedDevices.collect {
                connectTo(it)
            }
        }
    }

    /**
     * Example: with the set {A, B} and only A connected, the state is left alone and only B is
     * auto-connected. Addresses that have left the set are not disconnected here.
     */
    internal fun connectTo(macAddresses: Set<String>?) {
        Timber.d("received new connected devices list: %s", macAddresses)

        if (macAddresses == null) return

        // CONNECTING is posted only for a non-empty set while the connected list is null or empty.
        if (macAddresses.isNotEmpty())
            if (_connectedDevices.value != null) {
                // if there are no connected devices yet and macAddresses is not empty we show
                // the connecting state to the user
                if (_connectedDevices.value?.isEmpty() == true) {
                    _connectionState.postValue(ConnectionState.CONNECTING)
                }
            } else {
                _connectionState.postValue(ConnectionState.CONNECTING)
            }

        // add new devices or ensure they are connected
        macAddresses.forEach { address ->
            val connectedDevice = _connectedDevices.value?.find { it.mac == address }

            if (connectedDevice == null) {
                connectByAddress(address)
            }
        }
    }

    /**
     * Returns whether addIfNotInList added the device. CONNECTED is posted in either case, and
     * setValue requires the main thread.
     */
    internal fun addConnectedDevice(ctrlDevice: CtrlDevice): Boolean {
        // The list is copied and the copy is set at once (the central calls back on the main
        // thread), so a second device connecting right after sees the first one in the list.
        val list = _connectedDevices.value?.toMutableList() ?: mutableListOf()
        val isNewDevice: Boolean = list.addIfNotInList(ctrlDevice)
        _connectedDevices.value = list
        _connectionState.postValue(ConnectionState.CONNECTED)

        Timber.d(
            "added device %s to list: %s (%s)",
            ctrlDevice,
            list,
            _connectedDevices.value
        )
        return isNewDevice
    }

    internal fun removeConnectedDevice(mac: String) {
        Timber.d("removeConnectedDevice: %s", mac)
        val list = _connectedDevices.value?.toMutableList() ?: mutableListOf()
        // Removes every entry with this mac, not only the first.
        list.removeAll { it.mac == mac }
        _connectedDevices.value = list
        // we need to connect to the device again
        connectByAddress(mac)

        // While other devices stay connected, the state remains CONNECTED.
        if (list.isEmpty()) {
            _connectionState.postValue(ConnectionState.CONNECTING)
        }
    }

    fun isBluetoothEnabled(): Boolean = btAdapter.isEnabled


    @SuppressLint("MissingPermission")
    fun startScan() {
        // Only advertisers of BT_SERVICE_UUID are reported to onDiscoveredPeripheral.
        val scanFilter =
            ScanFilter.Builder().setServiceUuid(ParcelUuid(BtUtils.BT_SERVICE_UUID)).build()
        btCentralManager.scanForPeripheralsUsingFilters(listOf(scanFilter))

        // periodically remove discovered devices which are no longer available
        checkDiscoveredDevicesTimer = Timer()
        // Fires at once and then every CHECK_DISCOVERED_DEVICES ms. The ConcurrentHashMap iterator
        // tolerates concurrent scan callbacks and supports remove.
        checkDiscoveredDevicesTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // removing not available devices
                var changed = false
                val iterator = discoveredDevicesList.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (!entry.value.isAvailable()) {
                        Timber.d("Device %s is not more available, remove from list", entry)
                        iterator.remove()
                        changed = true
                    }
                }

                // Observers get a new post only when at least one entry was pruned.
                if (changed) {
                    _discoveredDevices.postValue(
                        discoveredDevicesList
                    )
                }

                Timber.d("deviceList: %s", discoveredDevicesList)
            }
        }, 0, CHECK_DISCOVERED_DEVICES.toLong())
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        // Only the LiveData is emptied below; the backing map keeps its entries until it is pruned
        // or disconnectAll clears it.
        if (checkDiscoveredDevicesTimer != null) {
            checkDiscoveredDevicesTimer?.cancel()
            checkDiscoveredDevicesTimer = null
        }

        // clean predefined value
        _discoveredDevices.postValue(emptyMap())

        // A SecurityException from the central is logged instead of being thrown to the caller.
        try {
            btCentralManager.stopScan()
        } catch (e: SecurityException) {
            Timber.e(e, "Error stopping scanning")
        }
    }

    /**
     * A null callback keeps whatever listener an earlier call set. Every peripheral shares
     * peripheralCallback.
     */
    fun connectByAddress(mac: String, callback: ((connected: Boolean) -> Unit)? = null) {
        if (callback != null) {
            this.connectionListener = callback
        }
        btCentralManager.autoConnectPeripheral(btCentralManager.getPeripheral(mac), peripheralCallback)
    }

    fun clearConnectionListener() {
        this.connectionListener = null
    }

    /**
     * Resets each device and cancels its link, then empties the discovered map and the connected
     * list. It posts DISCONNECTED and clears storage, so the paired set offers nothing to
     * reconnect.
     */
    fun disconnectAll() {
        // reset all connected devices and cancel their connections
        connectedDevices.value?.forEach { device ->
            device.resetDevice()
            btCentralManager.cancelConnection(btCentralManager.getPeripheral(device.mac))
        }

        discoveredDevicesList.clear()

        _connectedDevices.postValue(emptyList())
        _connectionState.postValue(ConnectionState.DISCONNECTED)
        CoroutineScope(dispatchers).launch {
            deviceStorage.clearAll()
        }

        // The disconnect callbacks come through the main looper. When this runs on the main
        // thread, they are handled after the flag is set and within its 1000 ms window, so they
        // neither remove nor reconnect devices.
        isUserInitiatedDisconnect = true
        // we reset the value after some delay since we don't want to stop auto-reconnect forever
        Handler(Looper.getMainLooper()).postDelayed({ isUserInitiatedDisconnect = false }, 1000L)
    }

    /**
     * Connects once more to the stored devices that are not connected. Unlike connectTo it leaves
     * the connection state alone, so a screen that calls this on CONNECTING is not called again.
     */
    fun reconnect() {
        // Takes one snapshot of the paired set. Example: stored {A, B} with A connected connects
        // only B, and a null connected list lets every address through.
        CoroutineScope(dispatchers).launch {
            deviceStorage.pairedDevices.first()
                ?.filter { address -> _connectedDevices.value?.none { it.mac == address } ?: true }
                ?.forEach { connectByAddress(it) }
        }
    }

    companion object {
        /**
         * Both intervals are in milliseconds and are used as TimerTask periods.
         */
        private const val UPDATE_INTERVAL = 2000
        private const val CHECK_DISCOVERED_DEVICES = 5000
    }
}
