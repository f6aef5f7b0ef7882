/*
 * Models one Bluetooth LE controller by its MAC address. Sensor characteristics read from a
 * Blessed BluetoothPeripheral are decoded in processCharacteristicData and published through
 * LiveData, while LED, motor, reset and OTA commands are written back to the device's GATT
 * characteristics. The peripheral must be assigned before any read or write; until then each
 * command does nothing. updateProperties only queues reads, so values appear once the read results
 * are handed to processCharacteristicData. A main-looper Handler drives LED blinking by reposting
 * toggleLed until toggleBlinking(false) clears the isBlink flag.
 */
package com.landenia.base.models

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landenia.bluetooth.BtUtils
import com.landenia.extensions.toLiveData
import com.welie.blessed.BluetoothBytesParser
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.WriteType
import timber.log.Timber

/**
 * Only mac is a constructor property, so the generated equals, hashCode and copy consider the MAC
 * alone and ignore the peripheral and all LiveData state.
 */
data class CtrlDevice(val mac: String) {
    /**
     * While this is null, every read, write and MTU call below is skipped without error.
     */
    var peripheral: BluetoothPeripheral? = null
    /**
     * Called synchronously on the thread that delivers the firmware characteristic, so it runs
     * before observers of firmwareVersion see the posted value.
     */
    var firmwareChangeCallback: ((firmwareVersion: Int) -> Unit)? = null
    /**
     * Loop guard checked by toggleLed; only toggleBlinking sets or clears it.
     */
    private var isBlink = false
    /**
     * Main looper, so blink callbacks and their GATT writes run on the UI thread.
     */
    private val blinkHandler = Handler(Looper.getMainLooper())
    /**
     * Mirrors the last LED value set by ledOn, ledOff or toggleLed; toggleBlinking(false) writes 0
     * without updating it.
     */
    private var ledStatus = false

    private val _batteryState: MutableLiveData<Int> = MutableLiveData()
    val batteryState: LiveData<Int> = _batteryState.toLiveData()

    /**
     * Starts at BATTERY_LOADING (65535), the largest unsigned 16-bit value.
     */
    private val _batteryRemainingTime: MutableLiveData<Int> = MutableLiveData(BtUtils.BATTERY_LOADING)
    val batteryRemainingTime: LiveData<Int> = _batteryRemainingTime.toLiveData()

    private val _grillTemperature: MutableLiveData<Double> = MutableLiveData()
    val grillTemperature: LiveData<Double> = _grillTemperature.toLiveData()

    private val _coreTemperature: MutableLiveData<Double> = MutableLiveData()
    val coreTemperature: LiveData<Double> = _coreTemperature.toLiveData()

    private val _isBlinking: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlinking: LiveData<Boolean> = _isBlinking.toLiveData()

    private val _firmwareVersion: MutableLiveData<Int> = MutableLiveData(0)
    val firmwareVersion: LiveData<Int> = _firmwareVersion.toLiveData()

    private val _inDfuMode: MutableLiveData<Boolean> = MutableLiveData(false)
    val inDfuMode: LiveData<Boolean> = _inDfuMode.toLiveData()

    private val _chargingState: MutableLiveData<ChargingState> =
        MutableLiveData(ChargingState.NOT_CHARGING)
    val chargingState: LiveData<ChargingState> = _chargingState.toLiveData()

    /**
     * postValue can be called from any thread; if several posts land before the main thread
     * dispatches, observers see only the last one. Any exception, such as the NullPointerException
     * from a !! on a value too short for the offset, is logged and swallowed.
     */
    fun processCharacteristicData(characteristic: BluetoothGattCharacteristic): Unit? = try {
        when (characteristic.uuid) {
            BtUtils.CHAR_BATTERY -> {
                // getIntValue returns null when offset 0 is past the end of the value, so an empty
                // value throws here and reaches the catch.
                val batteryVal = characteristic.getIntValue(BT_INT, 0)!!
                _batteryState.postValue(batteryVal)
            }
            BtUtils.CHAR_GRILL_TEMP -> {
                // Two-byte little-endian reading from the private extension below, not the
                // platform method.
                val grillTempVal = characteristic.getIntValue()
                _grillTemperature.postValue(grillTempVal.toDouble())
            }
            BtUtils.CHAR_MEAT_TEMP   -> {
                val coreTempVal = characteristic.getIntValue()
                _coreTemperature.postValue(coreTempVal.toDouble())
            }
            BtUtils.CHAR_FIRMWARE_VERSION -> {
                val firmwareVersion = characteristic.getIntValue(BT_INT, 0)
                Timber.d("current firmware version: %s", firmwareVersion)
                _firmwareVersion.postValue(firmwareVersion)
                firmwareChangeCallback?.invoke(firmwareVersion)
            }
            BtUtils.CHAR_CHARGING -> {
                val isCharging = ChargingState.CHARGING.takeIf {
                    // A raw byte of 1 maps to NOT_CHARGING; any other value, including 0, maps to
                    // CHARGING.
                    characteristic.getIntValue(BT_INT, 0) != 1
                } ?: ChargingState.NOT_CHARGING
                Timber.d("current charging state: %s", isCharging)
                _chargingState.postValue(isCharging)
            }
            else -> Timber.d("characteristic Uuid: %s", characteristic.uuid)
        }
    } catch (exception: Exception) {
        Timber.e(exception, "processCharacteristicData has thrown an exception")
    }

    /**
     * Combines bytes 0 and 1 as an unsigned little-endian 16-bit value, e.g. bytes 0x2C, 0x01 give
     * 44 + 1 * 256 = 300. A value shorter than two bytes throws on the !! and yields 0.
     */
    private fun BluetoothGattCharacteristic.getIntValue(): Int {
        return try {
            val byte1 = getIntValue(BT_INT, 0)!!
            val byte2 = getIntValue(BT_INT, 1)!!
            byte1 + byte2 * 256
        } catch (exception: Exception) {
            0
        }
    }

    /**
     * Clearing isBlink makes any pending toggleLed callback return at its guard, which ends the
     * blink loop. A pending callback of an earlier loop is dropped, so only one loop runs.
     */
    fun toggleBlinking(shouldBlink: Boolean) {
        Timber.d("toggleBlinking: %s", shouldBlink)
        // Cancels any queued toggleLed before either branch, so calling this repeatedly with true
        // never starts a second loop. It does not cancel flashLed's delayed ledOff, which uses a
        // separate Handler.
        blinkHandler.removeCallbacksAndMessages(null)
        if (!shouldBlink) {
            isBlink = false
            // Leaves the LED off after blinking stops.
            writeLedState(0)
        } else {
            isBlink = true
            toggleLed(true)
        }
    }

    fun ledOn() {
        ledStatus = true
        writeLedState(1)
    }

    fun ledOff() {
        ledStatus = false
        writeLedState(0)
    }

    fun rotate(direction: RotationDirection, steps: Int) {
        // Any direction other than CLOCKWISE is sent as 0.
        val directionByte = if (direction == RotationDirection.CLOCKWISE) 1 else 0
        // Direction is written before the step count so the device has it when rotation starts.
        writeMotorDirection(directionByte)
        writeMotorRotation(steps)
    }

    fun flashLed() {
        ledOn()
        // A fresh Handler, so toggleBlinking cannot cancel this pending ledOff.
        Handler(Looper.getMainLooper()).postDelayed(
            { ledOff() },
            100L
        )
    }

    private fun toggleLed(isOn: Boolean) {
        if (!isBlink) return
        Timber.d("toggleLed: %s", isOn)
        // Each phase lasts FLASH_INTERVAL, so one on-off cycle takes 600 ms.
        writeLedState(if (isOn) 1 else 0)
        ledStatus = isOn
        blinkHandler.postDelayed({ toggleLed(!isOn) }, FLASH_INTERVAL)
    }

    /**
     * Reads are only enqueued on the peripheral; nothing is returned here.
     */
    internal fun updateProperties(initialConnect: Boolean = false) {
        if (initialConnect) {
            // MTU request and firmware read happen only on the first call after connecting.
            Timber.d("MTU: %s", requestMtu())
            readFirmwareVersion()
        }
        readBatteryState()
        readChargingState()
        readGrillTemperature()
        readMeatTemperature()
    }

    private fun readFirmwareVersion() {
        val characteristic =
            peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_FIRMWARE_VERSION)
        // A missing characteristic means the device lacks it, and the read is skipped.
        if (characteristic != null) {
            peripheral?.readCharacteristic(characteristic)
        }
    }

    @Suppress("DuplicatedCode")
    private fun readBatteryState() {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_BATTERY)
        if (characteristic != null) {
            peripheral?.readCharacteristic(characteristic)
        }
    }

    private fun readGrillTemperature() {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_GRILL_TEMP)
        if (characteristic != null) {
            peripheral?.readCharacteristic(characteristic)
        }
    }

    private fun readMeatTemperature() {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_MEAT_TEMP)
        if (characteristic != null) {
            peripheral?.readCharacteristic(characteristic)
        }
    }

    private fun readChargingState() {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_CHARGING)
        if (characteristic != null) {
            peripheral?.readCharacteristic(characteristic)
        }
    }

    private fun writeLedState(ledBit: Int) {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_LED)
        if (characteristic != null) {
            // One byte, 1 for on and 0 for off.
            peripheral?.writeCharacteristic(characteristic, byteArrayOf(ledBit.toByte()), WriteType.WITHOUT_RESPONSE)
        }
    }

    private fun writeMotorDirection(directionBit: Int) {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_MOTOR_DIRECTION)
        if (characteristic != null) {
            peripheral?.writeCharacteristic(
                characteristic,
                byteArrayOf(directionBit.toByte()),
                WriteType.WITHOUT_RESPONSE
            )
        }
    }

    private fun writeMotorRotation(steps: Int) {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_MOTOR_ROTATION)
        if (characteristic != null) {
            peripheral?.writeCharacteristic(
                characteristic,
                byteArrayOf(steps.toByte()),
                WriteType.WITHOUT_RESPONSE
            )
        }
    }


    fun resetDevice() {
        val characteristic = peripheral?.getCharacteristic(BtUtils.DEVICE_SERVICE_UUID, BtUtils.CHAR_RESET_DEVICE)
        if (characteristic != null) {
            peripheral?.writeCharacteristic(
                characteristic,
                byteArrayOf(0x01),
                WriteType.WITHOUT_RESPONSE
            )
        }
    }

    private fun writeOtaData(value: Int) {
        val parser = BluetoothBytesParser()
        // FORMAT_UINT8 makes the written value a single byte.
        parser.setIntValue(value, BT_INT)
        // Unlike the other writes, this uses the service-and-characteristic overload and
        // WITH_RESPONSE, and it has no characteristic null check.
        peripheral?.writeCharacteristic(
            BtUtils.OTA_SERVICE_UUID,
            BtUtils.CHAR_OTA_CONTROL,
            parser.value,
            WriteType.WITH_RESPONSE
        )
    }

    private fun writeDfuByte() {
        writeOtaData(BtUtils.DFU_DATA)
    }

    fun rebootDfuMode() {
        // Writes the same DFU byte as startOTA.
        writeDfuByte()
    }

    fun startOTA() {
        writeDfuByte()
    }

    fun endOTA() {
        writeOtaData(BtUtils.CHAR_OTA_END)
    }

    fun rebootDevice() {
        writeOtaData(BtUtils.CHAR_OTA_REBOOT)
    }

    fun requestMtu() {
        peripheral?.let { peripheral ->
            peripheral.requestMtu(peripheral.currentMtu + 3)
        }
    }

    fun setInDfuMode(inDfuMode: Boolean) {
        _inDfuMode.postValue(inDfuMode)
    }

    /**
     * Returns the largest value length allowed for WITHOUT_RESPONSE writes, not the raw MTU, or
     * null without a peripheral.
     */
    fun getMtu(): Int? = peripheral?.getMaximumWriteValueLength(WriteType.WITHOUT_RESPONSE)

    fun writePayload(payload: ByteArray): Boolean {
        var success = false
        if (peripheral != null) {
            val c = peripheral?.getCharacteristic(BtUtils.OTA_SERVICE_UUID, BtUtils.CHAR_OTA_DATA)
            if (c != null) {
                // True only when a peripheral is set, the OTA data characteristic exists and
                // writeCharacteristic reports true.
                success = peripheral?.writeCharacteristic(
                    c,
                    payload,
                    WriteType.WITHOUT_RESPONSE
                ) == true
            }
        }
        return success
    }

    companion object {
        /**
         * Every single-argument read in this class decodes one unsigned byte, 0 to 255.
         */
        private const val BT_INT = BluetoothGattCharacteristic.FORMAT_UINT8
        const val ENGINE_TEST_STEPS = 20
        const val ENGINE_TEST_DURATION = 7000L
        const val FLASH_DURATION = 3000L
        private const val FLASH_INTERVAL = 300L
    }
}
