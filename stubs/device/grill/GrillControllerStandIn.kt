// Stands in for the grill controller, the BLE device the app steers (not part of the app; compiled
// for the tests and the start). Under Robolectric it advertises to the app's scans, accepts its
// GATT connections and answers its reads and writes through Android's Bluetooth classes and
// Robolectric's shadows. Its state is a small model: motor writes turn the burner knob, the grill
// temperature follows the knob's opening with a first-order lag and the core temperature follows
// the grill temperature slowly. Its clock is the main looper's.
package grill

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.roundToInt

class GrillControllerStandIn private constructor(
    private val context: Context,
    val mac: String,
    val name: String,
    /** Version the controller reports (0x2A1E). */
    var firmwareVersion: Int
) {
    // Set by whoever starts the stand-in.
    var batteryPercent = 100
    var charging = false
    /** Version that an image written over the air installs; null keeps [firmwareVersion]. */
    var pendingFirmwareVersion: Int? = null
    var ambientTemperature = 20.0
        set(value) { advance(); field = value }
    /** Out of gas: the knob still turns, but the burner gives no heat. */
    var gasEmpty = false
        set(value) { advance(); field = value }
    /** Temperature probes plugged in; an unplugged probe reads 0xFFFF (no value). */
    var grillProbe = true
    var coreProbe = true
    /** A controller that refuses answers each connection request with a GATT error (133). */
    var refusesConnections = false
    /** Out of range the link drops and the controller neither advertises nor connects. */
    var inRange = true
        set(value) { field = value; if (value) comeUp() else dropLink() }

    // Changed by what the app writes.
    /** Knob opening in motor steps, 0 (closed) to [KNOB_STEPS]. */
    var knobSteps = 0
        private set
    var ledOn = false
        private set
    /** How often the app sent the reset command. */
    var resets = 0
        private set
    /** In DFU mode (after control byte 0x00) it offers only the OTA service, with the data characteristic. */
    var inDfuMode = false
        private set
    /** The firmware image received over the air since the last OTA start. */
    val receivedImage: ByteArray get() = image.toByteArray()
    val isConnected: Boolean get() = link != null

    val grillTemperature: Double get() = advance().let { grill }
    val coreTemperature: Double get() = advance().let { core }

    private val handler = Handler(Looper.getMainLooper())
    private val device = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(mac)
    private var clockwise = true
    private var booting = false
    private val image = ByteArrayOutputStream()
    private var grill = ambientTemperature
    private var core = ambientTemperature
    private var lastUpdate = SystemClock.uptimeMillis()

    /** Connection requests (connectGatt) from the app, and the one that holds the link. */
    private val requests = mutableListOf<BluetoothGatt>()
    private var link: BluetoothGatt? = null

    private val deviceService = service(
        uuid16(0x1815),
        reading(0x2A6E, 1) { batteryPercent },
        reading(0x2A22, 1) { if (charging) 0 else 1 },
        reading(0x2A5A, 2) { if (grillProbe) grillTemperature.roundToInt() else NO_VALUE },
        reading(0x2A5B, 2) { if (coreProbe) coreTemperature.roundToInt() else NO_VALUE },
        reading(0x2A1E, 1) { firmwareVersion },
        command(LED), command(MOTOR_DIRECTION), command(MOTOR_STEPS), command(RESET)
    )
    private val otaService = service(OTA_SERVICE, command(OTA_CONTROL))
    private val dfuService = service(OTA_SERVICE, command(OTA_CONTROL), command(OTA_DATA))

    private val advertising = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            if (!inRange || booting || link != null) return
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            adapter.bluetoothLeScanner?.let { scanner ->
                val result = ScanResult(device, ScanRecord.parseFromBytes(advertisement()), RSSI, SystemClock.elapsedRealtimeNanos())
                shadowOf(scanner).activeScans.forEach { scan ->
                    if (scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) })
                        scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                }
            }
            handler.postDelayed(this, ADVERTISING_INTERVAL_MS)
        }
    }

    private val connecting = Runnable {
        requests.removeAll { shadowOf(it).isClosed }
        val gatt = requests.lastOrNull()
        if (!inRange || booting || link != null || gatt == null) return@Runnable
        if (refusesConnections) return@Runnable shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED)
        link = gatt
        val shadow = shadowOf(gatt)
        listOf(deviceService, otaService, dfuService).forEach(shadow::removeDiscoverableService)
        (if (inDfuMode) listOf(dfuService) else listOf(deviceService, otaService)).forEach(shadow::addDiscoverableService)
        if (shadow.gattCallback !is Air) shadow.setGattCallback(Air(shadow.gattCallback))
        shadow.notifyConnection(mac)
    }

    init {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor(ShadowBluetoothDevice.BluetoothGattConnectionInterceptor { gatt ->
            requests += gatt
            handler.postDelayed(connecting, CONNECT_DELAY_MS)
        })
        comeUp()
    }

    private fun comeUp() {
        handler.post(advertising)
        handler.postDelayed(connecting, CONNECT_DELAY_MS)
    }

    private fun dropLink() {
        val gatt = link ?: return
        link = null
        requests.remove(gatt)
        shadowOf(gatt).notifyDisconnection(mac)
    }

    private fun reboot(toDfu: Boolean) = handler.post {
        inDfuMode = toDfu
        booting = true
        dropLink()
        handler.postDelayed({ booting = false; comeUp() }, BOOT_TIME_MS)
    }

    /** Runs the temperature model up to now, in steps of at most a second. */
    private fun advance() {
        val now = SystemClock.uptimeMillis()
        while (lastUpdate < now) {
            val dt = min(1000L, now - lastUpdate)
            val opening = if (gasEmpty) 0.0 else knobSteps.toDouble() / KNOB_STEPS
            val target = ambientTemperature + MAX_RISE * opening
            grill += (target - grill) * (1 - exp(-dt / GRILL_LAG_MS))
            core += (grill - core) * (1 - exp(-dt / CORE_LAG_MS))
            lastUpdate += dt
        }
    }

    /** What a write from the app does to the controller. */
    private fun received(uuid: UUID, value: ByteArray) {
        val byte = (value.firstOrNull() ?: return).toInt() and 0xFF
        advance()
        when (uuid) {
            LED -> ledOn = byte == 1
            MOTOR_DIRECTION -> clockwise = byte == 1
            MOTOR_STEPS -> knobSteps = (knobSteps + if (clockwise) byte else -byte).coerceIn(0, KNOB_STEPS)
            RESET -> if (byte == 1) { resets++; ledOn = false }
            OTA_DATA -> image.write(value)
            OTA_CONTROL -> when {
                byte == 0 && !inDfuMode -> { image.reset(); reboot(toDfu = true) }
                byte == 0 -> image.reset()
                byte == 3 && inDfuMode -> pendingFirmwareVersion?.let { firmwareVersion = it; pendingFirmwareVersion = null }
                byte == 4 -> reboot(toDfu = false)
            }
        }
    }

    /** Sits between the app's GATT callback and the link: the controller sees what the app sends. */
    private inner class Air(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && gatt === link) {
                link = null
                requests.remove(gatt)
                handler.post(advertising)
            }
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            app.onCharacteristicRead(gatt, c, value, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS && gatt === link) received(c.uuid, c.value.copyOf())
            app.onCharacteristicWrite(gatt, c, status)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
    }

    /** Flags, the complete list of 16-bit service UUIDs (0x1827) and the complete local name. */
    private fun advertisement(): ByteArray {
        val nameBytes = name.toByteArray()
        return byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0x27, 0x18, (nameBytes.size + 1).toByte(), 0x09) + nameBytes
    }

    private fun service(uuid: UUID, vararg characteristics: BluetoothGattCharacteristic) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { characteristics.forEach(::addCharacteristic) }

    /** A readable characteristic whose value is the model's current reading, unsigned little endian. */
    private fun reading(shortUuid: Int, length: Int, read: () -> Int) = object : BluetoothGattCharacteristic(
        uuid16(shortUuid), PROPERTY_READ, PERMISSION_READ
    ) {
        override fun getValue(): ByteArray = read().let { v -> ByteArray(length) { (v shr (8 * it)).toByte() } }
    }

    private fun command(uuid: UUID) = BluetoothGattCharacteristic(
        uuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )

    companion object {
        /** Makes a controller with this address appear: it advertises and accepts connections. */
        fun inRange(context: Context, mac: String, name: String = "Grill-Controller", firmwareVersion: Int = 21) =
            GrillControllerStandIn(context, mac, name, firmwareVersion)

        /** 270° of knob travel at 200 motor steps per turn. */
        const val KNOB_STEPS = 150
        /** Rise over ambient with the knob fully open. */
        const val MAX_RISE = 330.0
        private const val GRILL_LAG_MS = 240_000.0
        private const val CORE_LAG_MS = 1_800_000.0
        private const val RSSI = -60
        private const val ADVERTISING_INTERVAL_MS = 1000L
        private const val CONNECT_DELAY_MS = 100L
        private const val BOOT_TIME_MS = 1500L
        private const val GATT_ERROR = 133
        private const val NO_VALUE = 0xFFFF

        private fun uuid16(shortUuid: Int) = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(shortUuid))
        private val LED = uuid16(0x2A59)
        private val MOTOR_DIRECTION = uuid16(0x2A56)
        private val MOTOR_STEPS = uuid16(0x2A57)
        private val RESET = uuid16(0x2A1F)
        private val OTA_SERVICE = UUID.fromString("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0")
        private val OTA_CONTROL = UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063")
        private val OTA_DATA = UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153")
    }
}
